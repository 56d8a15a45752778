/*
 * Holds the trace of one feature: Types keyed by qualified name, each with executions and instance
 * ids, plus Invocation links from caller executions to callee executions. addOrUpdateExecution
 * records the caller only in some cases, always records the callee, and registers the callee's
 * execution. It marks that execution as an entry point when the event enters this feature, then
 * links it to a matching execution of the caller. The model is Serializable so PersistenceManager
 * can write it to file.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation.model;

import dk.garvidor.mmmi.featuretracer.lib.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FeatureTraceModel implements Serializable {
	private final static long serialVersionUID = -2543522661210488210L;
	private String featureID;
	private HashSet<Invocation> invocations;
	private Map<String, Type> types; // key: qualifying name

	public String getFeatureID() {
		return featureID;
	}

	public Set<Type> getTypes() {
		// Returns a copy, so adding to the result does not change the model.
		return new HashSet<Type>(types.values());
	}

	public Type getTypeByName(String qualName) {
		return types.get(qualName);
	}

	public Set<Invocation> getInvocations() {
		return invocations;
	}

	public FeatureTraceModel(String featureID) {
		this.featureID = featureID;
		this.invocations = new HashSet<Invocation>();
		this.types = new HashMap<String, Type>();
	}

	private void handleTypeAndId(Type type, String id, boolean isConstructorCalled) {

		if (type != null) {

			// The stored Type is built fresh from name, package and enclosing type, so the Type
			// passed in is not kept; its declared classes are merged next.
			if (!types.containsKey(type.getQualName())) {
				types.put(type.getQualName(),
						new Type(type.getQualName(), type.getPackageName(), type.getEnclosingType()));
			}

			// add id to the stored type ...
			Type domainObject = types.get(type.getQualName());
			domainObject.addDeclaredClasses(type.getDeclaredClasses());

			// The id is always counted as used, and also counted as created when the event is a
			// constructor call.
			if (domainObject != null && id != null) {
				domainObject.addInstanceUsed(id);

				// if a constructor was called (actual object creation with new)
				// then this object instance was created
				if (isConstructorCalled) {
					domainObject.addInstanceCreated(id);
				}
			}

		}

	}

	public void addOrUpdateExecution(Type callerType, String callerId, String callerExecution,
			Type calleeType, String calleeId, String calleeExecution, String fepTo,
			Boolean constructor, Context c) {

		// Skips the caller only when this event enters this same feature and the feature occurs
		// once in the context's list. For example, features [A] with fepTo A skip the caller,
		// while [A, A] give indexOf 0 and lastIndexOf 1 and record it.
		if (c.getFeatures().indexOf(featureID) != c.getFeatures().lastIndexOf(featureID)
				|| !featureID.equals(fepTo))

			handleTypeAndId(callerType, callerId, false);

		// constructor is unboxed to boolean here, so it must not be null.
		handleTypeAndId(calleeType, calleeId, constructor);

		Type callee = types.get(calleeType != null ? calleeType.getQualName() : null);

		Execution e = null;
		if (callee != null && calleeExecution != null) {

			// add only to callee... the caller method needs not to be stored...
			// it's just some invocation
			e = callee.addExecution(calleeExecution, constructor);
			e.addInvocation(c.getFeps());

			// The entry-point flag is only ever set here, never cleared.
			if (fepTo != null && fepTo.equals(featureID)) {
				e.setFep(true);
			}

		}

		Type caller = types.get(callerType != null ? callerType.getQualName() : null);
		Execution ce;
		if ((caller != null) && (e != null)) {
			// The caller's execution is found by substring match, and it must already have been
			// recorded as a callee for a link to form.
			ce = caller.getExecutionByNamePart(callerExecution);

			// A call between executions with the same signature, such as recursion, adds no link.
			if (ce != null && !e.getSignature().equals(ce.getSignature())) {
				invocations.add(new Invocation(ce, e));
			}
		}

	}

	@Override
	public String toString() {
		String s = "";
		for (Type t : types.values()) {
			s += t.toString() + "\n";
		}

		for (Invocation d : invocations) {
			s += d.toString() + "\n";
		}

		return "FeatureTrace: " + featureID + "\n" + s;
	}

}
