/*
 * Generic holder with a getter and a setter for a value of type V.
 */
package dk.garvidor.mmmi.controleum.api.moea;

public interface Value <V> {
    public V getValue();
    public void setValue(final V value);
}
