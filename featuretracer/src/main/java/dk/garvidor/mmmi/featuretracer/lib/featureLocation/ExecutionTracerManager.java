/*
 * Collects execution events into one ModelLogger per feature and writes every collected model to
 * disk when the JVM shuts down. enterExecution first makes sure a logger exists for the feature
 * being entered (fepTo) and records the callee as one of its entry points. It then forwards the
 * event to the logger of each feature in the context's feature set. The tracer map is static, so
 * all instances share it, and each constructor call registers another shutdown hook that writes
 * that shared map.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation;

import dk.garvidor.mmmi.featuretracer.lib.Context;
import dk.garvidor.mmmi.featuretracer.lib.FeatureLogger;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.PersistenceManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ExecutionTracerManager implements FeatureLogger {

	/**
	 * Keyed by feature id; a feature appears here only once an entry to it has been reported with
	 * fepTo.
	 */
	private static Map<String, ModelLogger> tracers = new HashMap<String, ModelLogger>();

	public ExecutionTracerManager() {

		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				writeTraces();
			}
		});
	}

	public static Map<String, ModelLogger> getTracers() {
		return tracers;
	}

	public static void resetTracers() {
		// Replaces the map instead of clearing it, so a map obtained earlier from getTracers keeps
		// the old loggers.
		tracers = new HashMap<String, ModelLogger>();
	}

	@Override
	public void enterExecution(Class caller, Integer callerId, String callerExec, Class callee,
			Integer calleeId, String calleeExec, String fepTo, Boolean constructor, Context c) {

		if (fepTo != null) {
			if (tracers.get(fepTo) == null) {
				tracers.put(fepTo, new ModelLogger(fepTo));
			}
		}

		if (fepTo != null) {
			tracers.get(fepTo).putFep(calleeExec);
		}

		// Every feature in the context must already have a logger, created by an earlier entry
		// event for it, or this throws.
		for (String cf : c.getFeaturesSet()) {
			ModelLogger ml = tracers.get(cf);
			if (ml == null)
				throw new RuntimeException("null model logger for: " + cf + " in: "
						+ tracers.keySet());

			// Ids become strings for the model, and a null id stays null.
			String callerIdS = null;
			if (callerId != null) {
				callerIdS = callerId.toString();
			}
			String calleeIdS = null;
			if (calleeId != null) {
				calleeIdS = calleeId.toString();
			}

			ml.addOrUpdateExecution(caller, callerIdS, callerExec, callee, calleeIdS, calleeExec,
					fepTo, constructor, c);

		}
	}

	@Override
	public void leaveExecution(Class callee, Integer calleeID, String calleeM, String fepTo,
			Boolean constructor, Context c) {
	}

	private void writeTraces() {
		File newDir = new File("FeatureTraces");
		newDir.mkdir();

		// create sub dir from time now
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from zero, hence the +1; each part after the year is padded to two
		// digits by makeTwoDigit.
		String dateStamp = c.get(Calendar.YEAR) + "." + makeTwoDigit(c.get(Calendar.MONTH) + 1)
				+ "." + makeTwoDigit(c.get(Calendar.DAY_OF_MONTH)) + "."
				+ makeTwoDigit(c.get(Calendar.HOUR_OF_DAY)) + "."
				+ makeTwoDigit(c.get(Calendar.MINUTE)) + "." + makeTwoDigit(c.get(Calendar.SECOND));

		// Two runs ending within the same second would use the same directory.
		File nt = new File(newDir, "traces " + dateStamp);
		nt.mkdir();

		try {
			// Save failures are printed and not rethrown, so shutdown continues.
			PersistenceManager.saveAllToDir(tracers.values(), nt.getPath());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		System.out.println("[FeatureTracer:] " + tracers.size()
				+ " traces written successfully to " + nt.getPath());
	}

	/**
	 * Pads single digits with a leading zero: 7 gives "07", 12 gives "12".
	 */
	private String makeTwoDigit(int d) {
		if (d < 10)
			return "0" + d;
		return "" + d;
	}
}
