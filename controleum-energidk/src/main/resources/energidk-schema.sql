-- Forecast prices, one row per forecast file time, hour and price area.
CREATE TABLE energidk_forecast (
    forecast_timest BIGINT NOT NULL,
    timest BIGINT NOT NULL,
    location VARCHAR(8) NOT NULL,
    price DOUBLE NOT NULL,
    currency VARCHAR(8) NOT NULL,
    PRIMARY KEY (forecast_timest, timest, location)
);
