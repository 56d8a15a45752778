/*
 * Receives a callback as each traced method or constructor is entered and left, along with the
 * thread's call context at that moment.
 */
package dk.garvidor.mmmi.featuretracer.lib;

public interface FeatureLogger {

	public void enterExecution(Class caller, Integer callerID, String callerM, Class callee, Integer calleeID, String calleeMSign, String fepTo, Boolean isConstructor, Context context);
	public void leaveExecution(Class callee, Integer calleeID, String calleeMSign, String fepTo, Boolean isConstructor, Context context);
	
}
