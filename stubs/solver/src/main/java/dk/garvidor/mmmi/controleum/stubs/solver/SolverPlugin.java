package dk.garvidor.mmmi.controleum.stubs.solver;

import com.decouplink.Disposable;
import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControleumPlugin;
import dk.garvidor.mmmi.controleum.api.moea.Solver;

/**
 * Stand-in plugin for the search engine: puts a SolverStandIn into each domain's context.
 */
public class SolverPlugin implements ControleumPlugin {

    @Override
    public Disposable create(ControlDomain controlDomain) {
        return Utilities.context(controlDomain).add(Solver.class, new SolverStandIn());
    }
}
