package org.jboss.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for JBoss AOP (not served by any registry): binds an advice method to a pointcut,
 * given either as "Class.field" of a @PointcutDef field or as an expression.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Bind {
    String pointcut();
}
