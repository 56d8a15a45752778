/*
 * Lets a caller run control of a domain automatically or once, stop either run, switch simulation
 * mode and query the running state.
 */
package dk.garvidor.mmmi.controleum.api.control;

import com.decouplink.Disposable;

import dk.garvidor.mmmi.controleum.impl.entities.units.Duration;

/**
 * Controls one domain; found in the domain's context.
 */
public interface ControlManager extends Disposable {
    void startAutoControl();
    void stopAutoControl();
    void controlOnce();
    void stopControlOnce();

    void setSimulating(boolean isSimulating);
    /**
     * Set in milliseconds but read back through getDelay as a Duration.
     */
    void setDelayMS(long controlIntervalMS);

    Duration getDelay();
    boolean isSimulating();
    boolean isControlling();
    boolean isAutoRunning();
    boolean isSimCsvExport();
}
