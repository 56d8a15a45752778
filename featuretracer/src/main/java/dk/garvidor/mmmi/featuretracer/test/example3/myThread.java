/*
 * Runnable that is the entry point for feature other; run calls aMethod2 on the Spawner held in s.
 */
package dk.garvidor.mmmi.featuretracer.test.example3;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

class myThread implements Runnable {
	public Spawner s;

	@Override
	@FeatureEntryPoint("other")
	public void run() {
		s.aMethod2();
	}
}
