/*
 * Two empty methods that haveFun calls, so they appear only as call targets.
 */
package dk.garvidor.mmmi.featuretracer.test.example4.citycenter;

public class Pub {
    public void enter(){
        
    }
    
    public void stayTooLong(){
        
    }
}
