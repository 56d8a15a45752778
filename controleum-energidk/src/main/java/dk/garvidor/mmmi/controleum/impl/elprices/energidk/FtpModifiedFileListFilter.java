/*
 * Spring Integration filter on an FTP listing that passes a file only when its name is new or its
 * remote timestamp is later than the one it last saw. It keeps those timestamps in memory by name.
 * Before passing a file it deletes any local copy in fileDir.
 */
package dk.garvidor.mmmi.controleum.impl.elprices.energidk;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.log4j.Logger;
import org.springframework.integration.file.filters.AbstractFileListFilter;

public class FtpModifiedFileListFilter extends AbstractFileListFilter<FTPFile> {

	private final Map<String, Calendar> fileModTime = new HashMap<>();

	private final Object monitor = new Object();

	private static final Logger logger = Logger.getLogger(FtpModifiedFileListFilter.class.getSimpleName());
	
	private final String fileDir;

	public FtpModifiedFileListFilter(final String fileDir) {
		this.fileDir = fileDir;
	}

	@Override
	protected boolean accept(final FTPFile file) {
		// The monitor makes the check and the update of the timestamp map one step when accept
		// runs on several threads.
		synchronized (monitor) {
                        logger.info("Polling for data.");
			File localFile = new File(fileDir + "//" + file.getName());
			if (!this.fileModTime.containsKey(file.getName())) {
				this.fileModTime.put(file.getName(), file.getTimestamp());
				logger.info("new file:" + file.getName());
				deleteLocalFile(localFile);
				return true;
			} else {
				// An equal or older timestamp returns false and leaves the local file untouched.
				if (this.fileModTime.get(file.getName()).before(file.getTimestamp())) {
					logger.info("modified:" + file.getName());
					this.fileModTime.put(file.getName(), file.getTimestamp());
					deleteLocalFile(localFile);
					return true;
				}
				return false;
			}
		}
	}

	private void deleteLocalFile(File localFile) {
		if (localFile.exists()) {
		    localFile.delete();	
		}
		 
	}

}
