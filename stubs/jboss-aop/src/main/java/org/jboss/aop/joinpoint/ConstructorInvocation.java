package org.jboss.aop.joinpoint;

import java.lang.reflect.Constructor;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): the execution of a constructor.
 */
public class ConstructorInvocation extends Invocation {

    private final Constructor<?> constructor;

    public ConstructorInvocation(List<Advice> advices, Constructor<?> constructor, Proceed original) {
        super(advices, null, original);
        this.constructor = constructor;
    }

    public Constructor<?> getConstructor() {
        return constructor;
    }
}
