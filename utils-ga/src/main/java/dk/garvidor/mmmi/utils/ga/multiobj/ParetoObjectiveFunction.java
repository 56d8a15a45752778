package dk.garvidor.mmmi.utils.ga.multiobj;

import dk.garvidor.mmmi.utils.ga.DecValChromosome;

/**
 * Objective functions are used by the fitness function, which determines how well the genome of a given genotype
 * performs in comparison to other individuals.
 *
 * Every epoch each individual of the population will be evaluated by the fitness function and receive a value. This
 * value is then used in the eugenics stage to determine which individuals will survive, which will perish and which
 * will pass on genetic material to the next generation.
 */
public interface ParetoObjectiveFunction {

    /**
     * Based on the supplied chromosome, determine how well its values perform with respect to each objective.
     *
     * @param chromosome The chromosome to evaluate
     * @return The fitness score vector for the chromosome
     */
    public Double[] evaluateChromosomeFitness(DecValChromosome chromosome);
}
