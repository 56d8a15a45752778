/*
 * JBoss AOP aspect that traces calls among classes in the test package. Call advice stores the
 * caller's class, signature and object hash in thread locals. The callee's execution advice then
 * reads them, checks whether the callee is a feature entry point, and reports entry and exit to
 * FeatureLoggerManager. A per-thread count of open entry points means only executions inside some
 * entry point's dynamic extent are logged. While hashCode runs to compute an ID, a flag makes both
 * advices pass straight through.
 */
package dk.garvidor.mmmi.featuretracer.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.jboss.aop.Aspect;
import org.jboss.aop.Bind;
import org.jboss.aop.PointcutDef;
import org.jboss.aop.advice.Scope;
import org.jboss.aop.joinpoint.ConstructorCalledByConstructorInvocation;
import org.jboss.aop.joinpoint.ConstructorCalledByMethodInvocation;
import org.jboss.aop.joinpoint.ConstructorInvocation;
import org.jboss.aop.joinpoint.Invocation;
import org.jboss.aop.joinpoint.MethodCalledByConstructorInvocation;
import org.jboss.aop.joinpoint.MethodCalledByMethodInvocation;
import org.jboss.aop.joinpoint.MethodInvocation;
import org.jboss.aop.pointcut.Pointcut;

@Aspect(scope=Scope.PER_VM)
public class FeatureTracerAspect {
	
	/**
	 * Number of entry-point executions currently open on this thread. A nonzero count means
	 * ordinary calls are inside a feature and get logged.
	 */
	public static final ThreadLocal<Integer> fepCount = new ThreadLocal<Integer>();
	
	/**
	 * True only while getObjID is calling hashCode, so any advice triggered by that call does
	 * nothing.
	 */
	private final ThreadLocal<Boolean> executingHashCode = new ThreadLocal<Boolean>();
	
	private final ThreadLocal<Class> callerClass = new ThreadLocal<Class>();
	private final ThreadLocal<String> callerSign = new ThreadLocal<String>();
	private final ThreadLocal<Integer> callerID = new ThreadLocal<Integer>();
	
	public FeatureTracerAspect() {
		fepCount.set(0);
		executingHashCode.set(Boolean.FALSE);
	}
	
	@PointcutDef("call(* dk.garvidor.mmmi.featuretracer.test.* ->*(..)) OR call(dk.garvidor.mmmi.featuretracer.test.* ->new(..))")
	public static Pointcut testMs;

	@Bind(pointcut="dk.garvidor.mmmi.featuretracer.lib.FeatureTracerAspect.testMs")
	public Object innerCall(Invocation inv) throws Throwable {
		// Returns before the try block, so a call made during hashCode leaves the outer caller's
		// stored details untouched.
		if (Boolean.TRUE.equals(executingHashCode.get()))
			return inv.invokeNext();
		// The four join-point kinds differ only in how the calling member and object are fetched.
		// Each one fills the same three thread locals.
		if (inv instanceof MethodCalledByMethodInvocation)
			mByM((MethodCalledByMethodInvocation) inv);
		if (inv instanceof MethodCalledByConstructorInvocation)
			mByC((MethodCalledByConstructorInvocation) inv);
		if (inv instanceof ConstructorCalledByMethodInvocation)
			cByM((ConstructorCalledByMethodInvocation) inv);
		if (inv instanceof ConstructorCalledByConstructorInvocation)
			cByC((ConstructorCalledByConstructorInvocation) inv);

		// Caller details are stored before proceeding so the callee's execution advice can pick
		// them up, and cleared after, so a callee entered from untraced code finds no caller.
		try {
			return inv.invokeNext();
		} finally {
			callerClass.remove();
			callerSign.remove();
			callerID.remove();
		}
	}
	
	@PointcutDef("execution(* dk.garvidor.mmmi.featuretracer.test.* ->*(..)) OR execution(public dk.garvidor.mmmi.featuretracer.test.*->new(..))")
	public static Pointcut testMsExec;
	
	@Bind(pointcut="dk.garvidor.mmmi.featuretracer.lib.FeatureTracerAspect.testMsExec")
	public Object innerExecMs(Invocation inv) throws Throwable {
		return genericExec(inv,true);
	}
	
	/**
	 * Collects the callee's signature, declaring class and synthetic flag from a method or
	 * constructor invocation. When check is true it also reads the entry-point name. It then
	 * decides whether the call is traced at all.
	 */
	private Object genericExec(Invocation inv, boolean check) throws Throwable {
		boolean synthetic = false;
		String sign = null;
		Class callee=null;
		String fepTo = null;
		boolean constr=false;
		if (inv instanceof MethodInvocation) {
			MethodInvocation mi = (MethodInvocation)inv;
			sign = mi.getMethod().toGenericString();
			if (check)
				fepTo = getFepVal(mi.getMethod());
			synthetic = mi.getMethod().isSynthetic();
			callee = mi.getMethod().getDeclaringClass();
		}
		if (inv instanceof ConstructorInvocation) {
			constr = true;
			ConstructorInvocation ci = (ConstructorInvocation)inv;
			if (check)
				fepTo = getFepVal(ci.getConstructor());
			synthetic = ci.getConstructor().isSynthetic();
			sign = ci.getConstructor().toGenericString();
			callee = ci.getConstructor().getDeclaringClass();
		}
		// the thread-local counter is unset on threads other than the one that built the aspect
		if (fepTo==null && (fepCount.get()==null || fepCount.get()==0)) {
			return inv.invokeNext();
		}
		// From here on, the callee either is an entry point or runs inside one. The caller values
		// are null when the call came from code the call pointcut does not cover.
		Integer calleeID = getObjID(inv.getTargetObject());
		return handleGenericCall(inv,callee,callerClass.get(),calleeID,callerID.get(),fepTo,synthetic,callerSign.get(),sign,constr);
	}
	
	private void mByM(MethodCalledByMethodInvocation inv) throws Throwable {
		callerClass.set(inv.getCallingClass());
		callerSign.set(inv.getCallingMethod().toGenericString());
		callerID.set(getObjID(inv.getCallingObject()));
	}
	
	private void mByC(MethodCalledByConstructorInvocation inv) throws Throwable {
		callerClass.set(inv.getCalling().getDeclaringClass());
		callerSign.set(inv.getCalling().toGenericString());
		callerID.set(getObjID(inv.getCallingObject()));
	}
	
	private void cByM(ConstructorCalledByMethodInvocation inv) throws Throwable {
		callerClass.set(inv.getCallingClass());
		callerSign.set(inv.getCallingMethod().toGenericString());
		callerID.set(getObjID(inv.getCallingObject()));	
	}
	
	private void cByC(ConstructorCalledByConstructorInvocation inv) throws Throwable {
		callerClass.set(inv.getCallingConstructor().getDeclaringClass());
		callerSign.set(inv.getCallingConstructor().toGenericString());
		callerID.set(getObjID(inv.getCallingObject()));
	}
	
	/**
	 * Reports entry, runs the callee with the entry-point count raised, then lowers the count and
	 * reports exit in a finally block, so an exception still pops the context. Synthetic members
	 * are not logged but still adjust the count. Example: entering an entry point with count 0
	 * gives 1 during its body, so nested calls get logged, and the count returns to 0 afterwards.
	 */
	private Object handleGenericCall(Invocation inv, Class callee, Class caller, Integer calleeID, Integer callerID, String fepTo, boolean synthetic, String callerMSign, String calleeMSign, boolean constructor) throws Throwable {
		if (Boolean.TRUE.equals(executingHashCode.get())) {
			return inv.invokeNext();
		}

		if (!synthetic)
			FeatureLoggerManager.getInstance().enterExecution(caller, callerID, callerMSign, callee, calleeID, calleeMSign, fepTo, constructor);
	
		synchronized (this) {
			if (fepTo!=null) {
				// Initialising the count here keeps the increment below from unboxing null.
				if (fepCount.get()==null)
					fepCount.set(0);
				fepCount.set(fepCount.get()+1);
			}
		}
	
		try {
			return inv.invokeNext();
		} finally {
			
			synchronized (this) {
				if (fepTo!=null) {
					fepCount.set(fepCount.get()-1);
				}
				if (!synthetic)
					FeatureLoggerManager.getInstance().leaveExecution(callee, calleeID, calleeMSign, fepTo, constructor);
			}
	
		}
	}	
	
	/**
	 * Returns the annotation's feature name, or null when the method has no FeatureEntryPoint.
	 */
	private String getFepVal(Method calleeM) {
		String fepTo = null;
		FeatureEntryPoint annotation = calleeM.getAnnotation(FeatureEntryPoint.class);
		if (annotation!=null) fepTo = annotation.value();
		return fepTo;
	}
	
	/**
	 * Constructor overload. The cast is needed because the raw Constructor type returns a plain
	 * Annotation.
	 */
	private String getFepVal(Constructor calleeM) {
		String fepTo = null;
		FeatureEntryPoint annotation = (FeatureEntryPoint)calleeM.getAnnotation(FeatureEntryPoint.class);
		if (annotation!=null) fepTo = annotation.value();
		return fepTo;
	}
	
	/**
	 * A null object, or one met while an ID is being computed, gets ID 0. Calling hashCode on a
	 * traced class re-enters the advice, which the flag bypasses.
	 */
	private Integer getObjID(Object o) {
		if (o==null || Boolean.TRUE.equals(executingHashCode.get()))
			return 0;
		Integer id = 0;
		try {
			executingHashCode.set(true);
			id = o.hashCode();
		} finally {
			// Runs even if hashCode throws; otherwise all advice on this thread would stay
			// bypassed.
			executingHashCode.set(false);
		}
		return id;
	}

}
