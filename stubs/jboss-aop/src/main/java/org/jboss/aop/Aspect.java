package org.jboss.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.jboss.aop.advice.Scope;

/**
 * Stand-in for JBoss AOP (not served by any registry): marks a class whose @Bind methods are
 * advice. The classes to apply are named in the resource META-INF/jboss-aop.aspects.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Aspect {
    Scope scope() default Scope.PER_VM;
}
