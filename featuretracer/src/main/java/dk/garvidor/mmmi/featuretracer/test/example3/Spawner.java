/*
 * Entry point for the threads feature: calls aMethod twice around starting a thread whose run
 * calls aMethod2 on this instance.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class Spawner {

	@FeatureEntryPoint("threads")
	public void doMultiThreading() {
		aMethod(); // "same method dependency"

		myThread mt = new myThread();
		// s must be set before start, because run dereferences it.
		mt.s=this;
		Thread t = new Thread(mt);
		t.start();

		aMethod();
	}
	
	private void aMethod() {
	}

	@FeatureEntryPoint("threads")
	public void aMethod2() {	
	}
}
