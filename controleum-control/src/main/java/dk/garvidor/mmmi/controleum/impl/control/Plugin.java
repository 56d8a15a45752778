/*
 * Wires the control services into each new control domain. It registers a shared scheduled
 * executor, then a control manager and a simulation manager, and returns the registrations as one
 * disposable list.
 */
package dk.garvidor.mmmi.controleum.impl.control;

import com.decouplink.Disposable;
import com.decouplink.DisposableList;
import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.control.ControlManager;
import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControleumPlugin;
import dk.garvidor.mmmi.controleum.api.simulation.SimulationManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class Plugin implements ControleumPlugin {

    /**
     * One pool of five threads, shared by every domain this plugin instance creates.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(5);

    @Override
    public Disposable create(ControlDomain domain) {
        DisposableList disposables = new DisposableList();

        disposables.add(Utilities.context(domain).add(ScheduledExecutorService.class, executor));

        // Must follow the executor registration, since the constructor looks the executor up in
        // the domain context.
        ControlManager controlManager = new ControlManagerImpl(domain);
        disposables.add(Utilities.context(domain).add(ControlManager.class, controlManager));

        SimulationManager simmanager = new SimulationManagerImpl(domain);
        disposables.add(Utilities.context(domain).add(SimulationManager.class, simmanager));
        
        return disposables;
    }

}
