/*
 * Tests the assembled core through the default Lookup, with the database folder set once in
 * controleum.db. newSession disposes any previous session before it opens a new one, and the
 * AfterEach step disposes the last one, so only one session is live at a time. Order(1) puts the
 * empty-database test first, and the other tests create their own domains. Two helpers read the
 * store directly: storedRuns counts a domain's negotiation_statistics rows, and awaitRun starts
 * something and waits up to ten seconds for a finished, stored run.
 */
package dk.garvidor.mmmi.controleum.impl.core;

import com.decouplink.Link;
import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.control.ControlListener;
import dk.garvidor.mmmi.controleum.api.control.ControlManager;
import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControlDomainManager;
import dk.garvidor.mmmi.controleum.api.core.ControleumEvent;
import dk.garvidor.mmmi.controleum.api.core.ControleumListener;
import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseManager;
import dk.garvidor.mmmi.controleum.api.moea.Concern;
import dk.garvidor.mmmi.controleum.api.moea.Solver;
import dk.garvidor.mmmi.controleum.api.simulation.SimulationManager;
import dk.garvidor.mmmi.controleum.impl.db.DerbyDatabaseProvider;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.openide.util.Lookup;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The parts as the default Lookup joins them, on one Derby database for the whole class: the
 * first test sees it empty.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SessionTest {

    @TempDir
    static Path dir;

    private Session session;

    @BeforeAll
    static void database() {
        // This is set before any session opens, so the whole class shares one database in the
        // static temporary folder.
        System.setProperty("controleum.db", dir.resolve("db").toString());
    }

    @AfterEach
    void dispose() {
        // A test may end without a session; databaseManagerHandsEveryCallerTheOneLink never opens
        // one.
        if (session != null) {
            session.dispose();
        }
    }

    private ControlDomainManager newSession() {
        // The old session is disposed first, so its parts are released before the new session
        // loads its own.
        if (session != null) {
            session.dispose();
        }
        session = new Session();
        session.init();
        return Lookup.getDefault().lookup(ControlDomainManager.class);
    }

    @Test
    @Order(1)
    void sessionCreatesDefaultContextOnceAndEachPluginsPart() {
        ControlDomainManager manager = newSession();
        // On the empty database, the session creates exactly one domain, Default Context.
        assertEquals(1, manager.getControlDomains().size());
        ControlDomain domain = manager.getControlDomain("Default Context");
        assertNotNull(Utilities.context(domain).one(ControlManager.class));
        assertNotNull(Utilities.context(domain).one(SimulationManager.class));
        assertNotNull(Utilities.context(domain).one(Solver.class));

        session.dispose();
        // Disposing empties the manager's domain list, but the domain object still works as a key
        // for Utilities.context.
        assertTrue(manager.getControlDomains().isEmpty());
        // Each plugin's part is released with the session.
        assertNull(Utilities.context(domain).one(ControlManager.class));

        // A stored context is loaded, not created again.
        manager = newSession();
        assertEquals(1, manager.getControlDomains().size());
        assertEquals(domain.getID(), manager.getControlDomain("Default Context").getID());
    }

    @Test
    void domainsAreCreatedRenamedAndDeletedInStoreAndListenersHearIt() {
        ControlDomainManager manager = newSession();
        ControlDomain kept = manager.createControlDomain("A");
        ControlDomain gone = manager.createControlDomain("C");
        // Lookups by name and by ID return the object that create returned, so the manager keeps
        // one instance per domain.
        assertSame(kept, manager.getControlDomain("A"));
        assertSame(kept, manager.getControlDomain(kept.getID()));
        List<String> heard = new ArrayList<>();
        // The listener sits on gone's context, and only gone's rename and deletion are expected;
        // onControlDomainAdded never fires because gone already exists.
        Utilities.context(gone).add(ControleumListener.class, new ControleumListener() {
            public void onControlDomainUpdated(ControleumEvent we) {
                heard.add("updated " + we.getControlDomain().getName());
            }
            public void onControlDomainAdded(ControleumEvent we) {
                heard.add("added");
            }
            public void onControlDomainDeleted(ControleumEvent we) {
                heard.add("deleted " + we.getControlDomain().getName());
            }
        });

        manager.renameControlDomain(kept, "B");
        manager.renameControlDomain(gone, "D");
        // A rename frees the old name, so a lookup by it returns null.
        assertNull(manager.getControlDomain("A"));
        manager.deleteControlDomain(gone);
        assertNull(manager.getControlDomain("D"));
        // The deleted event still carries the domain's last name, D.
        assertEquals(List.of("updated D", "deleted D"), heard);

        // The new session reads the store, so kept's rename and gone's deletion must have been
        // written there, not only changed in memory.
        manager = newSession();
        assertEquals(kept.getID(), manager.getControlDomain("B").getID());
        assertNull(manager.getControlDomain(gone.getID()));
    }

    @Test
    void concernConfigIsStoredPerDomainAndAppliedOnlyWhenPresent() {
        ControlDomainManager manager = newSession();
        ControlDomain one = manager.createControlDomain("one");
        ControlDomain two = manager.createControlDomain("two");

        Concern concern = concern("heat");
        manager.loadConcernConfig(one, concern);
        // With nothing stored for this domain and concern, the load leaves the defaults: enabled
        // and low priority.
        assertTrue(concern.isEnabled());
        assertEquals(Concern.LOW_PRIORITY, concern.getPriority());

        concern.setEnabled(false);
        concern.setPriority(Concern.HIGH_PRIORITY);
        manager.saveConcernConfig(one, concern);
        concern.setPriority(Concern.HARD_PRIORITY);
        // The second save overwrites the first, as the load below returns HARD_PRIORITY, not
        // HIGH_PRIORITY.
        manager.saveConcernConfig(one, concern);

        Concern loaded = concern("heat");
        manager.loadConcernConfig(one, loaded);
        assertFalse(loaded.isEnabled());
        assertEquals(Concern.HARD_PRIORITY, loaded.getPriority());

        // The same concern ID under another domain finds nothing stored, so its defaults stay.
        Concern other = concern("heat");
        manager.loadConcernConfig(two, other);
        assertTrue(other.isEnabled());
        assertEquals(Concern.LOW_PRIORITY, other.getPriority());
    }

    /**
     * An enabled, low priority concern that keeps only its settings.
     */
    private static Concern concern(String id) {
        // The values are copied into a HashMap because Map.of is immutable and the setters must
        // put into it. Each setter writes the key its getter reads; any other call returns what
        // the map holds under its method name.
        Map<String, Object> state = new HashMap<>(Map.of("getID", id, "isEnabled", true,
                "getPriority", Concern.LOW_PRIORITY));
        return (Concern) Proxy.newProxyInstance(Concern.class.getClassLoader(), new Class<?>[]{Concern.class},
                (proxy, method, args) -> switch (method.getName()) {
                    case "setEnabled" -> state.put("isEnabled", args[0]);
                    case "setPriority" -> state.put("getPriority", args[0]);
                    default -> state.get(method.getName());
                });
    }

    @Test
    void controlOnceSolvesSavesTheResultAndClearsControlling() throws Exception {
        ControlDomain domain = newSession().createControlDomain("controlled");
        ControlManager control = Utilities.context(domain).one(ControlManager.class);

        // awaitRun adds its listener before starting the run, so a fast run is not missed.
        awaitRun(domain, control::controlOnce);
        assertFalse(control.isControlling());
        assertEquals(1, storedRuns(domain));
    }

    @Test
    void controlConfigIsStoredAndAutoControlResumesInANewSession() throws Exception {
        ControlDomain domain = newSession().createControlDomain("auto");
        ControlManager first = Utilities.context(domain).one(ControlManager.class);
        List<Boolean> heard = new ArrayList<>();
        // The listener records the simulating flag on each call; two entries show that
        // setSimulating and setDelayMS each notify once.
        Utilities.context(domain).add(ControlListener.class, () -> heard.add(first.isSimulating()));
        first.setSimulating(true);
        first.setDelayMS(3_600_000);
        assertEquals(List.of(true, true), heard);

        // The first run starts at once, the next one an hour later.
        awaitRun(domain, first::startAutoControl);
        // Disposing this manager leaves the stored auto-running flag set, as the next session
        // finds.
        first.dispose();

        domain = newSession().getControlDomain(domain.getID());
        ControlManager control = Utilities.context(domain).one(ControlManager.class);
        assertTrue(control.isAutoRunning());
        assertTrue(control.isSimulating());
        assertEquals(3_600_000, control.getDelay().toMS());
        // Resumed on onControlDomainAdded: the run is already under way.
        for (int i = 0; i < 500 && storedRuns(domain) < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, storedRuns(domain));

        // Stopping is stored as well, so a third session loads auto-running as false.
        control.stopAutoControl();
        control = Utilities.context(newSession().getControlDomain(domain.getID())).one(ControlManager.class);
        assertFalse(control.isAutoRunning());
    }

    @Test
    void startingAutoControlAgainReplacesTheRunningTaskSoStopEndsIt() throws Exception {
        ControlDomain domain = newSession().createControlDomain("restarted");
        ControlManager control = Utilities.context(domain).one(ControlManager.class);
        ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) Utilities.context(domain)
                .one(ScheduledExecutorService.class);
        // The waiting tasks are counted before starting, so the checks below measure only what
        // auto control adds.
        long waiting = waitingTasks(executor);
        control.setDelayMS(3_600_000);

        awaitRun(domain, control::startAutoControl);
        // Gives the first run time to finish and schedule the next one, an hour ahead.
        Thread.sleep(200);
        assertEquals(waiting + 1, waitingTasks(executor));
        // Starting again causes a second run at once. The count must still be one above the
        // baseline afterwards, so the earlier scheduled task was replaced, not kept beside the new
        // one.
        control.startAutoControl();
        for (int i = 0; i < 500 && storedRuns(domain) < 2; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        assertEquals(waiting + 1, waitingTasks(executor));

        control.stopAutoControl();
        // After the stop, none of this domain's tasks is left waiting.
        assertEquals(waiting, waitingTasks(executor));
    }

    /**
     * Scheduled tasks that are neither cancelled nor running now.
     */
    private static long waitingTasks(ScheduledThreadPoolExecutor executor) {
        // Cancelled tasks can stay in the executor's queue, so they are filtered out here.
        return executor.getQueue().stream().filter(task -> !((Future<?>) task).isCancelled()).count();
    }

    @Test
    void databaseManagerHandsEveryCallerTheOneLink() {
        // No session is opened here; DatabaseManager is reached directly through getInstance.
        Link<DatabaseDataAccess> link = DatabaseManager.getInstance().getDataAccess();
        assertSame(link, DatabaseManager.getInstance().getDataAccess());
        ContextDataAccess created = link.getDestination().createContext("shared");
        // A context created through the link shows up in selectContexts on the same link.
        assertTrue(link.getDestination().selectContexts().stream().anyMatch(c -> c.getID() == created.getID()));
    }

    private static void awaitRun(ControlDomain domain, Runnable start) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ControlManager control = Utilities.context(domain).one(ControlManager.class);
        // The latch needs both a finished run and at least one stored row, because listeners also
        // fire on setting changes before anything is saved. For a domain that already has stored
        // runs, the second condition holds at once.
        Utilities.context(domain).add(ControlListener.class, () -> {
            if (!control.isControlling() && storedRuns(domain) > 0) {
                done.countDown();
            }
        });
        start.run();
        // If no such notification arrives within 10 s, the test fails instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * Opens its own connection on each call and wraps any error in RuntimeException, so it can be
     * used inside listener lambdas and loop conditions.
     */
    private static int storedRuns(ControlDomain domain) {
        try (Connection con = DerbyDatabaseProvider.connect();
                PreparedStatement ps = con.prepareStatement(
                        "SELECT COUNT(*) FROM negotiation_statistics WHERE context_id = ?")) {
            ps.setInt(1, domain.getID());
            ResultSet rs = ps.executeQuery();
            rs.next();
            return rs.getInt(1);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
