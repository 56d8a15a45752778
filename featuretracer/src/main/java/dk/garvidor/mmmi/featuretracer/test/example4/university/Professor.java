/*
 * teach is a teaching entry point that writes on a private inner Blackboard, then constructs a
 * Lemonade and drinks it. The Lemonade constructor and its drink method are themselves annotated
 * entry points.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.university;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;
import dk.garvidor.mmmi.featuretracer.test.example4.shop.Lemonade;

public class Professor {
    
    private class Blackboard{
        public Blackboard(){
            
        }
        
        public void write(){
            
        }
    }
    
    @FeatureEntryPoint("teaching")
    public void teach(){
        System.out.println("=5");
        new Blackboard().write();
        new Lemonade().drink();
    }
    
}
