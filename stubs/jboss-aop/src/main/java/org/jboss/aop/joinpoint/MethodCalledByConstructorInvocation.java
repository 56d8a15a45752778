package org.jboss.aop.joinpoint;

import java.lang.reflect.Constructor;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): a method call made inside a constructor.
 */
public class MethodCalledByConstructorInvocation extends Invocation {

    private final Constructor<?> calling;
    private final Object callingObject;

    public MethodCalledByConstructorInvocation(List<Advice> advices, Object target,
            Constructor<?> calling, Object callingObject, Proceed original) {
        super(advices, target, original);
        this.calling = calling;
        this.callingObject = callingObject;
    }

    public Constructor<?> getCalling() {
        return calling;
    }

    public Object getCallingObject() {
        return callingObject;
    }
}
