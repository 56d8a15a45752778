/*
 * Declares a single-method contract that maps one input string to a returned string.
 */
package dk.garvidor.mmmi.common;

public interface ExampleService {

    public String scramble(String text);

}
