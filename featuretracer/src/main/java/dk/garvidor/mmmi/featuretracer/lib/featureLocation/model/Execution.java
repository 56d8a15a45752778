package dk.garvidor.mmmi.featuretracer.lib.featureLocation.model;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One executed method or constructor of a type. Identity is the containing type plus the
 * signature. The count and the flags are left out of equals and hashCode.
 */
public class Execution implements Serializable {

	/**
	 * A fixed ID keeps saved .ftf files readable after compatible changes to this class.
	 */
	private final static long serialVersionUID = 3875007801710595700L;

	private String signature;
	private Set<String> usedFeps = new HashSet<String>();
	private boolean constructor;
	private boolean featureEntryPoint;
	private int invocationCount;
	private String containingType;

	public Execution(String execution, String containingType, boolean constructor) {
		this.signature = execution;
		this.containingType = containingType;
		this.constructor = constructor;
		this.featureEntryPoint = false;
		this.invocationCount = 0;
	}

	/**
	 * transforms raw aspectj signature to our own notation of method signatures
	 * it probably won't work if there are more than one nested class, because
	 * the signature in the trace model uses $ as seperator for each class (at
	 * least in cases with interface implemetation, anonymous class,...)).
	 */
	public static String getSignFromAspectJSign(String ajSignToLongString) {
		// Drops everything up to the last space before the first parenthesis, which removes the
		// modifiers and return type. It also removes the spaces after commas and turns $ into a dot.
		// Example: "public void a.B$C.m(int, int)" becomes "a.B.C.m(int,int)".
		return ajSignToLongString
				.substring(
						ajSignToLongString.lastIndexOf(" ",
								ajSignToLongString.indexOf("(")) + 1).replace(", ", ",")
				.replace("$", ".");
	}

	/**
	 * A plain substring test after normalising $. It matches because Method.toString also lists
	 * parameters without spaces after commas.
	 */
	private static boolean signCorr(String sign, String mToString) {
		return mToString.replace("$", ".").contains(sign);
	}

	public static boolean correspondsToJavaMethod(String sign, Constructor m) {
		return signCorr(sign, m.toString());
	}

	public static boolean correspondsToJavaMethod(String sign, Method m) {
		return signCorr(sign, m.toString());
	}

	public String getContainingType() {
		return containingType;
	}

	public String getSignature() {
		return signature;
	}

	public Set<String> getUsedFeps() {
		return usedFeps;
	}

	/**
	 * Counts one more invocation; calling contexts are not tracked, so this
	 * always returns false.
	 */
	public boolean addInvocation(List<String> contextFeps) {
		boolean newContext = false;

		this.invocationCount++;

		return newContext;
	}

	public boolean isConstructor() {
		return constructor;
	}

	public boolean isFeatureEntryPoint() {
		return featureEntryPoint;
	}

	public int getInvocationCount() {
		return invocationCount;
	}

	public void setFep(boolean fep) {
		this.featureEntryPoint = fep;
	}

	/**
	 * Must use the same two fields as equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((containingType == null) ? 0 : containingType.hashCode());
		result = prime * result + ((signature == null) ? 0 : signature.hashCode());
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
		Execution other = (Execution) obj;
		if (containingType == null) {
			if (other.containingType != null)
				return false;
		} else if (!containingType.equals(other.containingType))
			return false;
		if (signature == null) {
			if (other.signature != null)
				return false;
		} else if (!signature.equals(other.signature))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "Exec: " + this.invocationCount + " " + constructor + featureEntryPoint + " "
				+ signature;
	}
}
