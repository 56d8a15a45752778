/*
 * Keeps one thread's stack of executing method signatures. Alongside it, two parallel lists pair
 * each active feature name with the signature that entered it. Entering a method pushes onto these
 * lists, and leaving removes the latest matching entries, so repeated or recursive calls to the
 * same method nest correctly.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class Context {
	
	private List<String> executions = new LinkedList<String>();
	/**
	 * Feature names of the open entry points. Each index lines up with the same index in feps.
	 */
	private List<String> features = new LinkedList<String>();
	private List<String> feps = new LinkedList<String>();
	
	public void enterExecution(String calleeM, String fepTo) {
		executions.add(calleeM);
		if (fepTo!=null) {
			features.add(fepTo);
			feps.add(calleeM);
		}
	}

	public void leaveExecution(String calleeM, String fepTo) {
		// Uses the last occurrence: with executions [a, b, a], leaving a removes index 2 and keeps
		// the outer a.
		int idx = executions.lastIndexOf(calleeM);
		if (idx==-1) {
			throw new RuntimeException("Failed to find: "+calleeM+" \n on stack: "+executions);
		}
		executions.remove(idx);
		if (fepTo!=null) {
			int i = features.lastIndexOf(fepTo);
			// Removing the same index from both lists keeps features and feps aligned.
			features.remove(i);
			feps.remove(i);
		}
	}

	public List<String> getExecutions() {
		return executions;
	}
	
	public List<String> getFeatures() {
		return features;
	}
	
	public Set<String> getFeaturesSet() {
		return new HashSet<String>(features);
	}
	
	public List<String> getFeps() {
		return feps;
	}
		
}
