/*
 * A search candidate that holds output and input values for a time and a score for each concern.
 * Crossover, mutation and copying produce further solutions from it.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface Solution {

    public Date getTime();
    public void commit(final Date time);
    /**
     * Scores are looked up by concern position here and by concern class in getEvaluationValue.
     */
    public double getEvaluationResult(final int concernIndex);
    public Object getContext();
    public <T> T getValue(Class<? extends Value<T>> valueClass);
    public List<Double> getEvaluationValues();
    public double getEvaluationValue(final Class<? extends Concern> concernClass);
    public Solution crossover(Solution other);
    public Solution mutate();
    public Solution copy(final Object context, final Date time);

    public Map<Output, Object> getOutputValues();
    public Map<Input, Object> getInputValues();
}
