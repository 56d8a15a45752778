package org.jboss.aop.joinpoint;

import java.lang.reflect.Method;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): the execution of a method.
 */
public class MethodInvocation extends Invocation {

    private final Method method;

    public MethodInvocation(List<Advice> advices, Object target, Method method, Proceed original) {
        super(advices, target, original);
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
