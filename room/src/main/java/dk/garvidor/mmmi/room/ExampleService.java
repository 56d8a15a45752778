/*
 * Declares a one-method contract that turns an input string into an output string.
 */
package dk.garvidor.mmmi.room;

public interface ExampleService {
    String scramble(String input);
}
