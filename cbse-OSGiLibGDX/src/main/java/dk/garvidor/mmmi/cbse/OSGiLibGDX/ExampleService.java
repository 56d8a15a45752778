package dk.garvidor.mmmi.cbse.OSGiLibGDX;

/**
 * Service contract with one operation; callers should depend on this interface.
 */
public interface ExampleService {
    /**
     * Example method for the service
     */
    String scramble(String text);
}
