package dk.garvidor.mmmi.controleum.impl.elprices.nordpool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.TreeMap;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

class ElpriceExtrator implements ResultSetExtractor<TreeMap<Date, Double>> {

	private final Date startDateTime;
	private final Date endDateTime;

	public ElpriceExtrator(Date startDateTime, Date endDateTime) {
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
	}

	@Override
	public TreeMap<Date, Double> extractData(ResultSet rs) throws SQLException, DataAccessException {
		TreeMap<Date, Double> result = new TreeMap<Date, Double>();
		// An empty result set yields an empty map; a later row with the same timestamp overwrites
		// an earlier one.
		if (rs.next()) {
			do {
				for (int i = 0; i < 24; i++) {
					// Each row holds one day; the hourly prices start at
					// column 3. Build the timestamp for hour i of that day
					// and keep it only if it lies within the requested range.
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(rs.getDate("Date").getTime());
					// The hour is set in the JVM's default time zone, so the resulting instants
					// depend on that zone.
					cal.set(Calendar.HOUR_OF_DAY, i);
					Date date = new Date(cal.getTimeInMillis());
					// Both bounds are inclusive, compared in milliseconds.
					if (startDateTime.getTime() <= date.getTime() && date.getTime() <= endDateTime.getTime()) {
						// A NULL price cell reads as 0.0, not null; hour 23 reads column 26.
						result.put(date, rs.getDouble(i + 3));
					}
				}
			} while (rs.next());
		}
		return result;
	}
}
