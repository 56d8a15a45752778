package org.jboss.aop.standin;

/**
 * Stand-in for JBoss AOP (not served by any registry): what an Invocation runs after its last
 * advice, the original call or execution.
 */
public interface Proceed {
    Object run() throws Throwable;
}
