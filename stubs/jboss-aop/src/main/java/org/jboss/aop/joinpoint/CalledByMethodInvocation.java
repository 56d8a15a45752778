package org.jboss.aop.joinpoint;

import java.lang.reflect.Method;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): a call made inside a method.
 */
public abstract class CalledByMethodInvocation extends Invocation {

    private final Method callingMethod;
    private final Object callingObject;

    protected CalledByMethodInvocation(List<Advice> advices, Object target, Method callingMethod,
            Object callingObject, Proceed original) {
        super(advices, target, original);
        this.callingMethod = callingMethod;
        this.callingObject = callingObject;
    }

    /**
     * The calling class is always the declaring class of the calling method.
     */
    public Class<?> getCallingClass() {
        return callingMethod.getDeclaringClass();
    }

    public Method getCallingMethod() {
        return callingMethod;
    }

    public Object getCallingObject() {
        return callingObject;
    }
}
