package dk.garvidor.mmmi.controleum.impl.entities.config;

/**
 * What an outdoor light forecast is asked for with.
 */
public class LightForecastConfig {
}
