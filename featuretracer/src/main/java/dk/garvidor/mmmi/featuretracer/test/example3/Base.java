/*
 * Subclass of PreBase whose constructor calls bar after PreBase's constructor.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

public class Base extends PreBase {
	public Base() {
		bar();
	}

	void bar() {
	}
}
