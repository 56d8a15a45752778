package dk.garvidor.mmmi.controleum.stubs.solver;

import dk.garvidor.mmmi.controleum.api.moea.SearchConfiguration;
import dk.garvidor.mmmi.controleum.api.moea.SearchStatistics;
import dk.garvidor.mmmi.controleum.api.moea.Solution;
import dk.garvidor.mmmi.controleum.api.moea.Solver;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.netbeans.api.progress.ProgressHandle;

/**
 * Stand-in for the search engine, a separate part that is not in this repository: a search that
 * runs no generations and finds no solution, so that the control loop can run.
 */
public class SolverStandIn implements Solver {
    private SearchConfiguration searchCfg;
    private boolean terminated;

    @Override
    public Solution getSolution() {
        return null;
    }

    @Override
    public List<Solution> getSolutionList() {
        return Collections.emptyList();
    }

    /**
     * The time argument is ignored; the reported duration is that of this empty call and the
     * generation count is always 0.
     */
    @Override
    public SearchStatistics solve(Date time) {
        long start = System.currentTimeMillis();
        return new SearchStatistics(getGeneration(), System.currentTimeMillis() - start);
    }

    @Override
    public SearchStatistics solve(Date time, ProgressHandle progressHandle, boolean enableCancel) {
        progressHandle.start();
        try {
            return solve(time);
        } finally {
            progressHandle.finish();
        }
    }

    @Override
    public void setSearchConfiguration(SearchConfiguration searchCfg) {
        this.searchCfg = searchCfg;
    }

    @Override
    public SearchConfiguration getSearchCfg() {
        return searchCfg;
    }

    @Override
    public int getGeneration() {
        return 0;
    }

    @Override
    public boolean isTerminated() {
        return terminated;
    }

    @Override
    public void terminate() {
        terminated = true;
    }
}
