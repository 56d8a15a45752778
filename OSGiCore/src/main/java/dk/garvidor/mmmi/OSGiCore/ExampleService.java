/*
 * Declares a one-method contract that maps an input string to a result string.
 */
package dk.garvidor.mmmi.OSGiCore;

public interface ExampleService {

    String scramble(String data);
    
}
