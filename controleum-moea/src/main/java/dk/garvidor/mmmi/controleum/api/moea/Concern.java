package dk.garvidor.mmmi.controleum.api.moea;

import java.util.Map;

public interface Concern extends Element {

    /**
     * Lower numbers rank higher: HARD 0 comes before HIGH 1, which comes before LOW 10.
     */
    static final int LOW_PRIORITY = 10;
    static final int HIGH_PRIORITY = 1;
    static final int HARD_PRIORITY = 0;

    /**
     * Use one of the priority constants above, or another value on the same scale.
     */
    public void setPriority(final int priority);

    public int getPriority();

    public boolean isEnabled();

    public void setEnabled(final boolean enabled);

    public double getEvaluationResult();

    /**
     * Help text for each value class, keyed by the Class object.
     */
    public Map<Class, String> getValueHelp(Solution solution);
    public Map<Class, String> getValueHelp();
    /**
     * Help text for a single value class, or null when there is none.
     */
    public String getValueHelpOrNull(Class<? extends Value> obj);

    /**
     * Method for computing the evaluation value of the constraint
     * with the values from the solution.
     */
    public double evaluate(Solution solution);

    /**
     * Method for commiting the solution values to the outputs connected to the solver.
     */
    public void commit(final Solution solution);

}
