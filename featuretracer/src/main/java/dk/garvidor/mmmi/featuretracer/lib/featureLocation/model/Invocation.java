package dk.garvidor.mmmi.featuretracer.lib.featureLocation.model;

import java.io.Serializable;

/**
 * A dependency from one execution to another. Identity is the pair of executions, so repeated
 * calls between the same two executions make one invocation.
 */
public class Invocation implements Serializable {
	private final static long serialVersionUID = 4263193586245812207L;
	private Execution caller;
	private Execution called;

	public Invocation(Execution caller, Execution called) {
		this.caller = caller;
		this.called = called;
	}

	public Execution getCaller() {
		return caller;
	}

	public Execution getCalled() {
		return called;
	}

	@Override
	public int hashCode() {
		return 31 * caller.hashCode() + called.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;
		Invocation other = (Invocation) obj;
		return caller.equals(other.caller) && called.equals(other.called);
	}

	@Override
	public String toString() {
		return "Inv: " + caller.getSignature() + " -> " + called.getSignature();
	}
}
