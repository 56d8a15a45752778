/*
 * A named value that can be switched on or off and that supplies random, mutated, crossed and
 * copied candidate values for a search, then commits a chosen value for a given time.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.Date;

public interface Output<V> extends Value<V>, Element {

    public boolean isEnabled();
    public void setEnabled(final boolean enabled);
    public void setEnabled(final boolean enabled, final boolean propagate);

    public V getRandomValue(final Date time);
    public V getMutatedValue(V value);
    
    public V crossover(V value1, V value2);

    /**
     * @param value the value to copy
     * @return Copied value
     */
    public V copy(final Date time, V value);

    public void doCommitValue(final Date time, V value);
}
