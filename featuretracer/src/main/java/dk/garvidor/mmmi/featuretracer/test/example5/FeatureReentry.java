/*
 * Chains entry1 into entry2, both marked f1, then into statics, marked statics, and on to foo, so
 * one feature is re-entered and another is nested inside it.
 */
package dk.garvidor.mmmi.featuretracer.test.example5;

import dk.garvidor.mmmi.featuretracer.lib.FeatureEntryPoint;

public class FeatureReentry {


    @FeatureEntryPoint("f1")
    public void entry1() {
        entry2();
    }

    @FeatureEntryPoint("f1")
    private void entry2() {
        statics();
    }
    
    @FeatureEntryPoint("statics")
    private void statics(){
        foo();
    }

    private void foo() {
        
    }
    
   
}
