package org.jboss.aop.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jboss.aop.joinpoint.Invocation;

/**
 * Stand-in for JBoss AOP (not served by any registry): one @Bind method of an aspect with the
 * pointcut it is bound to. The aspect instance is null while the weaver only reads the bindings.
 */
public final class Advice {

    private final Object aspect;
    private final Method method;
    private final PointcutExpression pointcut;

    Advice(Object aspect, Method method, PointcutExpression pointcut) {
        this.aspect = aspect;
        this.method = method;
        this.pointcut = pointcut;
    }

    public boolean matches(boolean call, boolean constructor, String className, String name) {
        return pointcut.matches(call, constructor, className, name);
    }

    Class<?> getAspectClass() {
        return method.getDeclaringClass();
    }

    public Object invoke(Invocation inv) throws Throwable {
        try {
            return method.invoke(aspect, inv);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
