/*
 * Carries entry-point annotations on its constructor (teaching) and on drink (drink);
 * Professor.teach calls both.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.shop;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class Lemonade {
    @FeatureEntryPoint("teaching")
    public Lemonade() {
    }
    
    @FeatureEntryPoint("drink")
    public void drink(){
        
    }    
}
