/*
 * Models one class seen in a trace, identified by its qualified name alone in equals and hashCode.
 * It holds its executions keyed by signature string, the ids of instances used and created, and
 * the names of declared nested classes. FeatureTraceModel keeps one stored Type per name and fills
 * it through the add methods as events arrive.
 */
package dk.garvidor.mmmi.featuretracer.lib.featureLocation.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Type implements Serializable {
	private final static long serialVersionUID = -6156527111699719640L;
	private String qualName;
	private String packageName;
	private String enclosingType;
	private Set<String> instancesUsed; // by id for
										// accounting/audit in the
										// domain
	private Set<String> instancesCreated;
	/**
	 * Keyed by the exact string passed to addExecution.
	 */
	private Map<String, Execution> executions; // key: execution signature
	private Set<String> declaredClasses;

	public Type(String qualName, String packageName, String enclosingType) {
		this.qualName = qualName;
		this.packageName = packageName;
		this.enclosingType = enclosingType;
		this.instancesUsed = new HashSet<String>();
		this.instancesCreated = new HashSet<String>();
		this.executions = new HashMap<String, Execution>();
		this.declaredClasses = new HashSet<String>();
	}

	public String getEnclosingType() {
		return enclosingType;
	}

	public String getPackageName() {
		return packageName;
	}

	/**
	 * Unmodifiable views of the live sets, so they show later additions.
	 */
	public Set<String> getInstancesUsed() {
		return Collections.unmodifiableSet(instancesUsed);
	}

	public Set<String> getInstancesCreated() {
		return Collections.unmodifiableSet(instancesCreated);
	}

	public Set<Execution> getExecutions() {
		return new HashSet<Execution>(executions.values());
	}

	/**
	 * Returns the first key containing name in HashMap order, which is unspecified. For example,
	 * "m(" matches both "A.m()" and "A.am()", and either may be returned.
	 */
	public Execution getExecutionByNamePart(String name) {
		for (String ke : executions.keySet()) {
			if (ke.contains(name)) {
				return executions.get(ke);
			}
		}
		return null;
	}

	public Execution addExecution(String execution, Boolean constr) {
		// Only the first call for a signature creates the Execution; later calls return it and
		// ignore constr.
		if (!executions.containsKey(execution)) {

			Execution e = new Execution(execution, qualName, constr);

			executions.put(execution, e);
		}

		return executions.get(execution);
	}

	public void addInstanceUsed(String calleeId) {
		this.instancesUsed.add(calleeId);
	}

	public void addInstanceCreated(String calleeId) {
		this.instancesCreated.add(calleeId);
	}

	public void addDeclaredClasses(Set<String> declaredClasses) {
		for (String c : declaredClasses) {
			this.declaredClasses.add(c);
		}
	}

	public void addDeclaredClass(String c) {
		this.declaredClasses.add(c);
	}

	public Set<String> getDeclaredClasses() {
		// Returns the live set, so changes through it alter this Type.
		return this.declaredClasses;
	}

	/**
	 * Hashes only qualName, matching equals, so Types with the same name but different contents
	 * are equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((qualName == null) ? 0 : qualName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Type other = (Type) obj;
		if (qualName == null) {
			if (other.qualName != null)
				return false;
		} else if (!qualName.equals(other.qualName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		String r = "";
		for (Execution e : executions.values()) {
			r += e.toString() + "\n";
		}

		return "Type: " + qualName;
	}

	public String getQualName() {
		return qualName;
	}
}
