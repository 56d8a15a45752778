/*
 * Imports a semicolon-separated price forecast file through the service, turning each row into one
 * record per price area, DK1 and DK2. The public running flag is shared state. store sets it true
 * on entry and false only when the read loop ends normally. Main and the polling integration read
 * it to tell a finished import from a failed one.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import com.csvreader.CsvReader;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.log4j.Logger;
import org.openide.util.Exceptions;
import org.springframework.dao.DuplicateKeyException;

public class EnergiDkForecastTransformer {

	/**
	 * Parses the tid column as year, month, day, hour and minute with no separators, and this one
	 * static instance serves every call.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");

	private static final Logger LOGGER = Logger.getLogger(EnergiDkForecastTransformer.class.getSimpleName());

	private final EnergiDkForecastService dao;

	public final AtomicBoolean running = new AtomicBoolean(true);

	public EnergiDkForecastTransformer(final EnergiDkForecastService dao) {
		this.dao = dao;
	}

	public void store(File file) {
		running.set(true);		
		CsvReader csvReader = null;
		try {
			csvReader = new CsvReader(new FileReader(file), ';');
			csvReader.readHeaders();
			// Every row of one file gets the file's last-modified time, in milliseconds, as its
			// forecast time.
			long forecastTime = file.lastModified();
			while (csvReader.readRecord()) {
				Date localTime = sdf.parse(csvReader.get("tid"));
				Double priceDK1 = Double.valueOf(csvReader.get("DK1"));
				Double priceDK2 = Double.valueOf(csvReader.get("DK2"));
				EnergiDkForecastRecord  dr1 = new EnergiDkForecastRecord();
				dr1.setForecastTime(forecastTime);
				dr1.setLocalTime(localTime.getTime());
				dr1.setPriceArea("DK1");
				dr1.setLocalPrice(priceDK1);

				EnergiDkForecastRecord dr2 = new EnergiDkForecastRecord();
				dr2.setForecastTime(forecastTime);
				dr2.setLocalTime(localTime.getTime());
				dr2.setPriceArea("DK2");
				dr2.setLocalPrice(priceDK2);
				
				try {
				    
				    final EnergiDkForecastRecord resDR1 = dao.createEnergiDkData(dr1);
				    final EnergiDkForecastRecord resDR2 = dao.createEnergiDkData(dr2); 
				    if (resDR1 != null && resDR2 != null) {
				        LOGGER.debug("Data inserted \n " + resDR1 + "\n " + resDR2);
				    }	    
				}
				catch (DuplicateKeyException ex) {
				    LOGGER.warn("Data is duplicated and not inserted in DB", ex);
				    // A duplicate key ends the whole file rather than just the row, and it still
				    // counts as success. Later rows are skipped and running goes false.
				    break;
				}
			}
			LOGGER.info("Parse and Store data Succeeded");
			running.set(false);
		} catch (ParseException | IOException ex) {
			// Parse and I/O failures leave running true, which the integration reads as a cue to
			// keep the file and retry.
			LOGGER.fatal("Parse and Store data Failded", ex);
			Exceptions.printStackTrace(ex);
		}
		finally {
		    if (csvReader != null) {
		        csvReader.close();
		    }
		}

	}

}
