/*
 * Declares one operation for weather service drivers: build a sample of outdoor light forecast
 * from a config and a start and end time.
 */
package dk.garvidor.mmmi.controleum.api.weather;

import dk.garvidor.mmmi.controleum.impl.entities.config.LightForecastConfig;
import dk.garvidor.mmmi.controleum.impl.entities.results.OutdoorLightForecast;
import dk.garvidor.mmmi.controleum.impl.entities.units.Sample;

import java.util.Date;

public interface IWeatherServiceDriver {
    /**
     * Implementations may throw the declared WeatherCommunicationException, which callers must
     * handle or pass on.
     */
    public Sample<OutdoorLightForecast> getOutdoorLightForecast(LightForecastConfig config, Date startTime, Date endTime) throws WeatherCommunicationException;
}
