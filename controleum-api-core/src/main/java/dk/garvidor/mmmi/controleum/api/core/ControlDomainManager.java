/*
 * Contract for creating, looking up by ID or name, renaming and deleting control domains, and for
 * loading and saving a concern's configuration within a given domain. Implementations must also
 * satisfy the decouplink Disposable contract.
 */
package dk.garvidor.mmmi.controleum.api.core;

import com.decouplink.Disposable;

import dk.garvidor.mmmi.controleum.api.moea.Concern;

import java.util.Collection;

public interface ControlDomainManager extends Disposable{
    ControlDomain createControlDomain(String name);
    void deleteControlDomain(ControlDomain controlDomain);
    ControlDomain getControlDomain(int id);
    ControlDomain getControlDomain(String name);
    
    Collection<ControlDomain> getControlDomains();
    void loadControlDomains();
    
    void renameControlDomain(ControlDomain controlDomain, String newName);
    
    void loadConcernConfig(ControlDomain controlDomain, Concern concern);
    void saveConcernConfig(ControlDomain controlDomain, Concern concern);
}
