/*
 * Serializable control domain with an integer ID and a name that can be changed.
 */
package dk.garvidor.mmmi.controleum.api.core;

import java.io.Serializable;

public interface ControlDomain extends Serializable {
    int getID();
    
    void setName(String name);
    String getName();
}
