/*
 * The constructor calls tar, which calls far, giving a two-step call chain.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

public class PreBase {
	public PreBase() {
		tar();
	}

	void tar() {
		far();
	}

	void far() {
	}
}
