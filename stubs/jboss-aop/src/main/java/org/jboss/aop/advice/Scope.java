package org.jboss.aop.advice;

/**
 * Stand-in for JBoss AOP (not served by any registry): one aspect instance serves the whole VM.
 */
public enum Scope {
    PER_VM
}
