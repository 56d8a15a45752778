/*
 * Saves and loads FeatureTraceModels using Java object serialization, one file per feature named
 * after its feature id with the .ftf extension. Saving from ModelLoggers first collects their
 * trace models and then goes through the list-based save. Loading reads each .ftf file in a
 * directory and casts it back to a FeatureTraceModel.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation.model;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ModelLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PersistenceManager {

	private final static String FILE_EXT = ".ftf";

	public static void saveAllToDir(Collection<ModelLogger> loggers, String dir)
			throws FileNotFoundException, IOException {
		List<FeatureTraceModel> models = new ArrayList<FeatureTraceModel>();
		for (ModelLogger ml : loggers) {
			models.add(ml.getTraceModel());
		}
		// The declared type of models selects the List overload below.
		saveAllToDir(models, dir);
	}

	public static void saveAllToDir(List<FeatureTraceModel> fts, String dir)
			throws FileNotFoundException, IOException {
		File fdir = new File(dir);
		// An already existing directory is fine; the result of mkdir is not checked.
		fdir.mkdir();
		for (FeatureTraceModel fm : fts) {
			// Two models with the same feature id would write to the same file, and the later one
			// overwrites the earlier.
			File f = new File(fdir, fm.getFeatureID() + FILE_EXT);
			save(fm, f);
		}
	}

	/**
	 * load all *.ftf files from a given directory. Will actually try to read
	 * all file with the extension .ftf - if there are different files the
	 * ClassNotFoundException will be thrown, but this would mean a mixup of
	 * different files holding other types than this lib knows.
	 */
	public static List<FeatureTraceModel> loadAllFromDir(String dir) throws FileNotFoundException,
			IOException, ClassNotFoundException {

		List<FeatureTraceModel> res = new ArrayList<FeatureTraceModel>();
		File fdir = new File(dir);

		// A missing path or a plain file stops loading before any file is read.
		if (!fdir.isDirectory()) {
			throw new RuntimeException("Directory not found.");
		}

		// Results follow the order returned by listFiles, which is not sorted.
		for (File f : fdir.listFiles()) {

			if (f.getName().endsWith(FILE_EXT)) {
				res.add(load(f.getPath()));
			}
		}
		return res;
	}

	public static void save(FeatureTraceModel m, File f) throws FileNotFoundException, IOException {

		// try-with-resources closes both streams even when writing fails.
		try (FileOutputStream out = new FileOutputStream(f);
				ObjectOutputStream oos = new ObjectOutputStream(out)) {
			oos.writeObject(m);
		}
	}

	public static FeatureTraceModel load(String sourceFile) throws FileNotFoundException,
			IOException, ClassNotFoundException {
		// Only the name is checked; a file with the right extension but other content fails in the
		// cast or in readObject.
		if (!sourceFile.endsWith(FILE_EXT)) {
			throw new RuntimeException("Bad format.");
		}
		try (FileInputStream in = new FileInputStream(sourceFile);
				ObjectInputStream ois = new ObjectInputStream(in)) {
			return (FeatureTraceModel) ois.readObject();
		}
	}
}
