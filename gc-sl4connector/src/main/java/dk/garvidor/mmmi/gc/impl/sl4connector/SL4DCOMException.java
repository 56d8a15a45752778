/*
 * A checked exception that adds no state, message or constructor of its own.
 */
package dk.garvidor.mmmi.gc.impl.sl4connector;

public class SL4DCOMException extends Exception {
}
