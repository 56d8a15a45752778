package org.jboss.aop.pointcut;

/**
 * Stand-in for JBoss AOP (not served by any registry): the type of a @PointcutDef field.
 */
public interface Pointcut {
}
