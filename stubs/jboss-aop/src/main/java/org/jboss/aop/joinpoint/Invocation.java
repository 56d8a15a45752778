package org.jboss.aop.joinpoint;

import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): one run of a join point. Each invokeNext
 * runs the next advice bound to it, and after the last one the original call or execution.
 */
public abstract class Invocation {

    private final List<Advice> advices;
    private final Object targetObject;
    private final Proceed original;
    private int next;

    protected Invocation(List<Advice> advices, Object targetObject, Proceed original) {
        this.advices = advices;
        this.targetObject = targetObject;
        this.original = original;
    }

    public Object invokeNext() throws Throwable {
        if (next < advices.size()) {
            return advices.get(next++).invoke(this);
        }
        return original.run();
    }

    /**
     * The object called or executing; null for a static member and for a constructor, whose
     * object is not built yet.
     */
    public Object getTargetObject() {
        return targetObject;
    }
}
