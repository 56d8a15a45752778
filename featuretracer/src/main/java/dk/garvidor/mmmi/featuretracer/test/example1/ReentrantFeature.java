/*
 * Two methods of feature f1 each call Dest.doIt; statics, a separate feature, calls Dest.forward.
 */
package dk.garvidor.mmmi.featuretracer.test.example1;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class ReentrantFeature {

	@FeatureEntryPoint("f1")
	public void entry1() {
		Dest.doIt();
	}
	@FeatureEntryPoint("f1")
	public void entry2() {
		Dest.doIt();
	}
	
	@FeatureEntryPoint("statics")
	public void statics() {
		Dest.forward();
	}
}
