/*
 * Describes a named series with a unit, a period and a millisecond length limit, whose timestamped
 * values are fetched between two dates and may throw.
 */
package dk.garvidor.mmmi.controleum.api.data;

import java.util.Date;
import java.util.List;

public interface TimeSeries {
    String getID();
    String getName();
    String getUnit();
    long getPeriod();
    void setName(String name);
    void setUnit(String unit);
    void setMaxPeriodLenghtMS(long milliseconds);
    long getMaxPeriodLenghtMS();
    List<? extends TimeValue> getValues(Date from, Date to) throws Exception;
}
