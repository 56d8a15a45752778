/*
 * Singleton that keeps a call Context for each thread id and forwards each traced entry and exit
 * to every registered FeatureLogger. The context is updated before the loggers run. On entry they
 * see the callee already on the stack, and on exit they see it already removed. Both public entry
 * points are synchronized, which also guards the shared context map.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import dk.garvidor.mmmi.featuretracer.lib.featureLocation.ExecutionTracerManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FeatureLoggerManager {

	private static Map<Long,Context> contexts = new HashMap<Long,Context>();
	
	/**
	 * Drops every thread's context whose execution stack is empty, then returns this thread's
	 * context, creating one if absent. A thread that has finished its outermost call therefore
	 * starts with a fresh context.
	 */
	private Context getCurrentContext() {
		for (Map.Entry<Long, Context> ce : new HashSet<Map.Entry<Long, Context>>(contexts.entrySet())) {
			if (ce.getValue().getExecutions().size()==0) {
				contexts.remove(ce.getKey());
			}
		}
		if (!contexts.containsKey(Thread.currentThread().getId())) {
			contexts.put(Thread.currentThread().getId(), new Context());
		}
		return contexts.get(Thread.currentThread().getId());
		
	}
	
	private static final FeatureLoggerManager instance = new FeatureLoggerManager();	
	public static final FeatureLoggerManager getInstance() {
		return instance;
	}
	
	private final Set<FeatureLogger> loggers = new HashSet<FeatureLogger>();
	
	private FeatureLoggerManager() {
		register(new ExecutionTracerManager());
	}
	
	public void register(FeatureLogger logger) {
		loggers.add(logger);
	}
	
	public void removeAllLoggers() {
		loggers.clear();
	}
	
	public synchronized void enterExecution(Class caller, Integer callerID, String callerMethod, Class callee, Integer calleeID, String calleeM, String fepTo, Boolean constructor) {
		Context c = getCurrentContext();
		c.enterExecution(calleeM, fepTo);
		for (FeatureLogger l : loggers) {
			l.enterExecution(caller,callerID,callerMethod,callee,calleeID,calleeM,fepTo,constructor,c);
		}
	}
	
	public synchronized void leaveExecution(Class callee, Integer calleeID, String calleeM, String fepTo, Boolean constructor) {
		Context c = getCurrentContext();
		c.leaveExecution(calleeM,fepTo);
		for (FeatureLogger l : loggers) {
			l.leaveExecution(callee,calleeID,calleeM,fepTo,constructor,c);
		}
	}

}
