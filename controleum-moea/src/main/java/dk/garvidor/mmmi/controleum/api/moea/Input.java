/*
 * A named value that refreshes itself for a given time.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.Date;

public interface Input<V> extends Value<V>, Element {
    public void doUpdateValue(final Date time);
}
