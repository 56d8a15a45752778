/*
 * The superConstr entry point constructs a SubClass, running the PreBase and Base constructors,
 * then calls foo.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class SubClass extends Base {

	
	@FeatureEntryPoint("superConstr")
	public static void construct() {
		new SubClass();
		SubClass.foo();
	}
	
	public static void foo() {
		
	}
}
