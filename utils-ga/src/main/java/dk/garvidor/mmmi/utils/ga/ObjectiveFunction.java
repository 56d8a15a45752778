package dk.garvidor.mmmi.utils.ga;

import java.util.List;

/**
 * Objective functions are used by the fitness function, which determines how well the genome of a given genotype
 * performs in comparison to other individuals.
 *
 * Every epoch each individual of the population will be evaluated by the fitness function and receive a value. This
 * value is then used in the eugenics stage to determine which individuals will survive, which will perish and which
 * will pass on genetic material to the next generation.
 */
public interface ObjectiveFunction {

    /**
     * Based on the supplied chromosome, determine how well its values perform.
     *
     * Each objective function has only one output fitness score. It can be defined in such a way that you
     * optimize for multiple goals, but ultimately the GA converges to a single solution.
     *
     * @param chromosome The chromosome to evaluate
     * @return The fitness score for the chromosome
     */
    public double evaluateChromosomeFitness(DecValChromosome chromosome);

    /**
     * Get statistic values for the chromosome.
     *
     * @param chromosome The chromosome to gather statistics for
     * @return The statistic values for the chromosome
     */
    public List<Double> getStatsForChromosome(DecValChromosome chromosome);

    /**
     * Get the labels for the chromosome stats.
     *
     * These labels have to match the order and number of the double values returned by getStatsForChromosome.
     *
     * @return An array with Strings of labels
     */
    public String[] getStatsLabels();
}
