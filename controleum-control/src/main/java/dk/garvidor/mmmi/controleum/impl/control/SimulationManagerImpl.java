/*
 * Implements the memberless simulation interface; its constructor accepts a domain but keeps
 * nothing from it.
 */
package dk.garvidor.mmmi.controleum.impl.control;

import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.simulation.SimulationManager;

public class SimulationManagerImpl implements SimulationManager {

    public SimulationManagerImpl(ControlDomain domain) {
    }
}
