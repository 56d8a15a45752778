/*
 * A checked exception that always wraps a message and an underlying cause, so callers must catch
 * or declare it.
 */
package dk.garvidor.mmmi.controleum.impl.openadr.api;

public class OpenADRException extends Exception {

    public OpenADRException(String message, Throwable cause) {
        super(message, cause);
    }

}
