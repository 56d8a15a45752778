/*
 * Wraps one feature's FeatureTraceModel together with the set of methods through which that
 * feature was entered. Events arrive with Java Class objects. These are turned into model Types
 * before being handed to the trace model, which does the actual recording. getAsTraceAnalyzerModel
 * exports the gathered types as a TraceModel of classes, instances and method signatures.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation;

import dk.garvidor.mmmi.featuretracer.lib.Context;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Execution;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.FeatureTraceModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.model.Type;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel.ClassModel;
import dk.garvidor.mmmi.featuretracer.lib.featureLocation.traceAnalyzerModel.TraceModel;

import java.util.HashSet;
import java.util.Set;

public class ModelLogger {

	private FeatureTraceModel traceModel;
	/**
	 * Callee execution strings reported as entry points; a repeated method is stored once.
	 */
	private Set<String> feps;

	public ModelLogger(String featureID) {

		traceModel = new FeatureTraceModel(featureID);
		feps = new HashSet<String>();
	}

	public void putFep(String method) {
		feps.add(method);
	}

	public FeatureTraceModel getTraceModel() {
		return traceModel;
	}

	public void addOrUpdateExecution(Class callerType, String callerId, String callerExec,
			Class calleeType, String calleeId, String calleeExec, String fepTo, Boolean constr,
			Context c) {

		// A null class gives a null Type, which the trace model then skips.
		Type callerT = createTypeFromClass(callerType);
		Type calleeT = createTypeFromClass(calleeType);

		traceModel.addOrUpdateExecution(callerT, callerId, callerExec, calleeT, calleeId,
				calleeExec, fepTo, constr, c);
	}

	private Type createTypeFromClass(Class cls) {
		Type t = null;

		if (cls != null) {
			t = new Type(
					cls.getName(), cls.getPackage().getName(),
					cls.getEnclosingClass() != null ? cls.getEnclosingClass()
							.getName() : null);
			// Only names of declared classes are kept; the model merges them into its stored Type.
			for (Class dc : cls.getDeclaredClasses()) {
				t.addDeclaredClass(dc.getName());
			}
		}
		return t;
	}

	@Override
	public String toString() {
		return traceModel.toString();
	}

	/**
	 * Builds one ClassModel per recorded Type, holding its used instance ids and each execution
	 * signature. Created instance ids are added to the trace as a whole rather than to the class.
	 */
	public TraceModel getAsTraceAnalyzerModel() {
		TraceModel tm = new TraceModel(traceModel.getFeatureID());
		for (Type t : traceModel.getTypes()) {
			ClassModel cm = new ClassModel(t.getQualName());
			cm.addInstances(t.getInstancesUsed());
			for (Execution e : t.getExecutions()) {
				cm.addMethod(e.getSignature());
			}
			tm.addClass(cm);
			tm.addCreatedInstances(t.getInstancesCreated());
		}

		return tm;
	}
}
