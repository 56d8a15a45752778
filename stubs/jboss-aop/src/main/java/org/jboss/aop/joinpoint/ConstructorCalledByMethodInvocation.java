package org.jboss.aop.joinpoint;

import java.lang.reflect.Method;
import java.util.List;

import org.jboss.aop.standin.Advice;
import org.jboss.aop.standin.Proceed;

/**
 * Stand-in for JBoss AOP (not served by any registry): a "new" made inside a method.
 */
public class ConstructorCalledByMethodInvocation extends CalledByMethodInvocation {

    public ConstructorCalledByMethodInvocation(List<Advice> advices, Method callingMethod,
            Object callingObject, Proceed original) {
        super(advices, null, callingMethod, callingObject, original);
    }
}
