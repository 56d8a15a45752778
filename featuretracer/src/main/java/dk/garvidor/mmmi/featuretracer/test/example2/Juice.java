/*
 * Drinkable whose constructor is a constrEntry entry point; drink builds nested member classes and
 * a local class whose constructor also marks constrEntry.
 */
package dk.garvidor.mmmi.featuretracer.test.example2;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class Juice implements Drinkable{
	
	@FeatureEntryPoint("constrEntry")
	public Juice() {
	}
	
	class glass {
		class innerGlass {
			
		}
		public void www() {
			new innerGlass();
		}
	}
	
	@Override
	public void drink() {
		new glass();
		new glass().www();
		
		class glass2 {
			@FeatureEntryPoint("constrEntry")
			public glass2() {
			}

			public void www() {
				
			}
		}
		new glass2().www();
	}
}
