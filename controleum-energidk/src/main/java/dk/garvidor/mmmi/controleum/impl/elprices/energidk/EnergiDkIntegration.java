package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.openide.util.Exceptions;

/**
 * This class checks a local forecast file for changes, stores its
 * contents in a SQL DB and archives the file under a timestamped name.
 *
 */
public class EnergiDkIntegration implements Runnable{
	
	private static final Logger LOGGER = Logger.getLogger(EnergiDkIntegration.class.getSimpleName());
	private final String workingDir = System.getProperty("user.dir");
	private final Map<String, Long> fileModTime = new HashMap<>();
	private final File localFile;
	private final EnergiDkForecastTransformer transformer;
	private final String fileDir;//workspace location
	private final String fileName;
	
	public EnergiDkIntegration(final String fileDir, final String fileName, 
									final EnergiDkForecastTransformer transformer) {
		this.fileDir = workingDir + "//" + fileDir + "//";
		this.fileName = fileName;
		this.localFile = new File(this.fileDir + fileName);
		this.transformer = transformer;
	}
	
	@Override
	public void run() {
		LOGGER.info("Running EnergiDkIntegration");
		// Handles the file only when it exists and is newer than the last archived version.
		if(localFile.exists() && (!fileModTime.containsKey(localFile.getName()) || fileModTime.get(localFile.getName()) < localFile.lastModified())) {
			try {
					transformer.store(localFile);
					// A file that failed to parse or read stays in place, so a later run tries it again.
					if(transformer.running.get()) {
						return;
					}
					// The archive name is the modification time in milliseconds, a dash, then the
					// file name, e.g. 1000-prices.csv.
					File newFile = new File(fileDir + localFile.lastModified() + "-" + fileName);
					// The timestamp is recorded only when the archive name is free. Otherwise a
					// later run may store the same file again.
					if(!newFile.exists()) {
						fileModTime.put(localFile.getName(), localFile.lastModified());
						FileUtils.moveFile(localFile, newFile);
					}
					// Deletes the file when it was not moved. After a successful move there is
					// nothing left to delete.
					localFile.delete();
			} catch (IOException ex) {
				Exceptions.printStackTrace(ex);
			}
		}				
	}

}
