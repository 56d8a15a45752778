/*
 * Runs the solver for one control domain, either once or on a fixed-rate schedule, and keeps the
 * control settings in step with the database. Every setting change copies the current
 * ControlConfig through its builder. save then stores the copy in the field, writes it through the
 * data access and tells each registered ControlListener. The manager is itself the scheduled task:
 * run solves, records the result, then clears the controlling flag. Domain events restart auto
 * control or cancel it.
 */
package dk.garvidor.mmmi.controleum.impl.control;

import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.control.ControlListener;
import dk.garvidor.mmmi.controleum.api.control.ControlManager;
import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControleumEvent;
import dk.garvidor.mmmi.controleum.api.core.ControleumListener;
import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.api.moea.SearchStatistics;
import dk.garvidor.mmmi.controleum.api.moea.Solver;
import dk.garvidor.mmmi.controleum.impl.entities.config.ControlConfig;
import dk.garvidor.mmmi.controleum.impl.entities.units.Duration;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;

public final class ControlManagerImpl implements ControlManager, Runnable, ControleumListener {
    private final ControlDomain domain;
    private final ScheduledExecutorService scheduler;
    private final ContextDataAccess db;
    /**
     * Replaced, never changed in place; each write goes through save so the field, the database
     * and the listeners see the same config.
     */
    private ControlConfig cfg;
    
    
    /**
     * Null until startAutoControl is first called; kept, though cancelled, after stopping.
     */
    private ScheduledFuture<?> scheduledAutoTask;
    
    private ScheduledFuture<?> controlTask;
    
    
    public ControlManagerImpl(ControlDomain domain) {
        this.domain = domain;
        this.scheduler = Utilities.context(domain).one(ScheduledExecutorService.class);
        this.db = Utilities.context(domain).one(ContextDataAccess.class);
        // The scheduler and data access are fetched from the domain context, so both must be
        // registered there before construction.
        this.cfg = db.getControlConfiguration();
    }
    
    @Override
    public void startAutoControl() {
        
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                .autoRunning(true)
                .build();
        
        save(newCfg);
        
        long offset = 0;
        
        // A task already running is replaced, not left running beside the new one.
        if(scheduledAutoTask != null){
            scheduledAutoTask.cancel(false);
        }
        // Uses the delay from the config just saved, so a delay of 60000 ms runs at 0, 60 s, 120 s
        // and so on. Runs never overlap, and a delay of zero or less makes scheduleAtFixedRate
        // throw IllegalArgumentException. A run that throws stops all later runs of this schedule.
        scheduledAutoTask =  scheduler.scheduleAtFixedRate(this, 
                offset, cfg.getDelay().toMS(), TimeUnit.MILLISECONDS);
    }
    
    @Override
    public void stopAutoControl() {
        
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                .autoRunning(false)
                .build();
        
        save(newCfg);
        if(scheduledAutoTask != null){
            // cancel(false) stops later runs but lets a solve already in progress finish.
            scheduledAutoTask.cancel(false);
        }
    }
    
    @Override
    public void controlOnce(){
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                .controlling(true)
                .build();
        
        save(newCfg);
        
        controlTask = scheduler.schedule(this, 0, TimeUnit.MILLISECONDS);
    }
    
    @Override
    public void stopControlOnce(){
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                .controlling(false)
                .build();
        
        save(newCfg);
        
        if(controlTask != null){
            // Unlike auto control, interrupts a solve in progress.
            controlTask.cancel(true);
        }
    }
    
    /**
     * Synchronized on the same monitor as the block in run, so that block's read-modify-write of
     * the config cannot interleave with a save.
     */
    private synchronized void save(ControlConfig cfg) {
        this.cfg = cfg;
        db.setControlConfiguration(cfg);
        notifyListeners();
    }
    
    @Override
    public void run() {
		ProgressHandle progress = ProgressHandleFactory.createHandle("Controlling.");

		Date date = new Date();
		
		Solver solver = Utilities.context(domain).one(Solver.class);
		
		// Solves for the current time; the same date keys the saved negotiation result.
		SearchStatistics stats = solver.solve(date, progress, true);
		ControlHelper.saveNegotiationResult(domain, date, stats);
		
		// Clears the controlling flag after every run, including runs started by auto control. The
		// config is read under the lock, so changes made during the solve are kept.
		synchronized (this) {
			ControlConfig newCfg = new ControlConfig.Builder(cfg)
                    .controlling(false)
                    .build();
			save(newCfg);
		}
	}

    @Override
    public void setSimulating(boolean isSimulating) {
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                    .simulating(isSimulating).build();
        save(newCfg);
    }

    @Override
    public void setDelayMS(long controlIntervalMS) {
        ControlConfig newCfg = new ControlConfig.Builder(cfg)
                    .delay(controlIntervalMS).build();
        // Only the stored delay changes; an auto-control schedule already running keeps its period
        // until startAutoControl is called again.
        save(newCfg);
    }

    @Override
    public Duration getDelay() {
        return cfg.getDelay();
    }

    @Override
    public boolean isSimulating() {
        return cfg.isSimulating();
    }

    @Override
    public boolean isControlling() {
        return cfg.isControlling();
    }

    @Override
    public boolean isAutoRunning() {
        return cfg.isAutoRunning();
    }

    @Override
    public boolean isSimCsvExport() {
        return cfg.isSimCsvExport();
    }

    @Override
    public void dispose() {
        if(scheduledAutoTask != null){
            scheduledAutoTask.cancel(false);
        }
    }

    @Override
    public void onControlDomainAdded(ControleumEvent e) {
        // Resumes auto control when the config loaded from the database still has autoRunning set.
        if(isAutoRunning()){
            startAutoControl();
        }
    }

    @Override
    public void onControlDomainUpdated(ControleumEvent e) {
    }

    @Override
    public void onControlDomainDeleted(ControleumEvent e) {
        // Cancels only the auto-control schedule; a one-shot run is left alone.
        dispose();
    }

    private void notifyListeners() {
        // Listeners are looked up on each notification, so ones added to the context later are
        // included.
        for (ControlListener listener : Utilities.context(domain).all(ControlListener.class)) {
            listener.onControlConfigChanged();
        }
    }
}
