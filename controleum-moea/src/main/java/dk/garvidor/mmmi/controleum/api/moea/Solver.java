/*
 * Runs a search for a given time and exposes a single solution, the full solution list, the
 * generation count and termination control.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.Date;
import java.util.List;

import org.netbeans.api.progress.ProgressHandle;

public interface Solver {
    public Solution getSolution();
    public List<Solution> getSolutionList();
    public SearchStatistics solve(final Date time);
    /**
     * This overload reports progress through a NetBeans ProgressHandle and can allow the search to
     * be cancelled.
     */
    public SearchStatistics solve(final Date time, final ProgressHandle progressHandle, final boolean enableCancel);
    public void setSearchConfiguration(SearchConfiguration searchCfg);
    public SearchConfiguration getSearchCfg();

    public int getGeneration();
    public boolean isTerminated();
    public void terminate();
}
