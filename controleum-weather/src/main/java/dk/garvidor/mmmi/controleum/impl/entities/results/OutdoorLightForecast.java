package dk.garvidor.mmmi.controleum.impl.entities.results;

/**
 * An outdoor light forecast from a weather service.
 */
public class OutdoorLightForecast {
}
