package dk.garvidor.mmmi.controleum.api.weather;

/**
 * A weather service could not be reached or answered badly.
 */
public class WeatherCommunicationException extends Exception {
}
