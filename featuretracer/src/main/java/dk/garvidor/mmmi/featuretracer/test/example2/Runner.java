/*
 * Two entry points share one Drinkable: buyJuice stores a new Juice that drink later uses.
 */
package dk.garvidor.mmmi.featuretracer.test.example2;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class Runner {

	private Drinkable juice;

	@FeatureEntryPoint("buying")
	public void buyJuice() {
		juice = new Juice();
	}
	
	@FeatureEntryPoint("drinking")
	public void drink() {
		juice.drink();
	}

}
