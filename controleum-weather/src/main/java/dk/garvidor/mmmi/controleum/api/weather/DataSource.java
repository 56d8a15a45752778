package dk.garvidor.mmmi.controleum.api.weather;

/**
 * A source of weather data.
 */
public class DataSource {
}
