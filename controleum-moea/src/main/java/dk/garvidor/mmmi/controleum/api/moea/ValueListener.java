/*
 * Callback that is told which Value has changed.
 */
package dk.garvidor.mmmi.controleum.api.moea;

public interface ValueListener {
    public void onValueChanged(Value value);
}
