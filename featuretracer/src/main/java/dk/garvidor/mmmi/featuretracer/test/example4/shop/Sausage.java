/*
 * Declares the "eating meat" entry point; example4's Student and Professor never call it.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.shop;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class Sausage {
    
    @FeatureEntryPoint("eating meat")
    public void eat(){
        
    }
}
