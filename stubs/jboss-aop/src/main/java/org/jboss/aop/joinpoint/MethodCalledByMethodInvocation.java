package org.jboss.aop.joinpoint;

import java.lang.reflect.Method;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): a method call made inside a method.
 */
public class MethodCalledByMethodInvocation extends CalledByMethodInvocation {

    public MethodCalledByMethodInvocation(List<Advice> advices, Object target, Method callingMethod,
            Object callingObject, Proceed original) {
        super(advices, target, callingMethod, callingObject, original);
    }
}
