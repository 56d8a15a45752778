package org.jboss.aop.joinpoint;

import java.lang.reflect.Constructor;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): a "new" made inside a constructor.
 */
public class ConstructorCalledByConstructorInvocation extends Invocation {

    private final Constructor<?> callingConstructor;
    private final Object callingObject;

    public ConstructorCalledByConstructorInvocation(List<Advice> advices,
            Constructor<?> callingConstructor, Object callingObject, Proceed original) {
        // No target object is passed on, so getTargetObject gives null for these invocations.
        super(advices, null, original);
        this.callingConstructor = callingConstructor;
        this.callingObject = callingObject;
    }

    public Constructor<?> getCallingConstructor() {
        return callingConstructor;
    }

    public Object getCallingObject() {
        return callingObject;
    }
}
