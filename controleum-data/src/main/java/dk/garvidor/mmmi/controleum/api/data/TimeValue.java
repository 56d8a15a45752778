/*
 * Pairs a timestamp with a value of any type V.
 */
package dk.garvidor.mmmi.controleum.api.data;

import java.util.Date;

public interface TimeValue<V> {
    Date getTime();
    V getValue();
}
