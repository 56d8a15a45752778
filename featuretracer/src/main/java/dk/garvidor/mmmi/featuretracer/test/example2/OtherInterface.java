package dk.garvidor.mmmi.featuretracer.test.example2;

/**
 * Unused interface.
 */
public interface OtherInterface {

}
