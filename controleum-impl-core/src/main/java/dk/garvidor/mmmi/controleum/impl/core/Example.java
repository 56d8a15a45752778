/*
 * Session.init makes the default Lookup find the ControlDomainManager. Then a domain is created,
 * renamed and deleted, and the domain list is printed after each step. The default context's
 * stored delay grows by 1000 ms on every program run, and one control run is started and awaited
 * through a ControlListener. Finally the program prints that domain's runs read from
 * negotiation_statistics and ends the session.
 */
package dk.garvidor.mmmi.controleum.impl.core;

import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.control.ControlListener;
import dk.garvidor.mmmi.controleum.api.control.ControlManager;
import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControlDomainManager;
import dk.garvidor.mmmi.controleum.impl.db.DerbyDatabaseProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.CountDownLatch;

import org.openide.util.Lookup;

/**
 * Does the host application's part (a NetBeans Platform application, not in this repository):
 * opens a session, manages domains, controls one once and shows what was stored. The database
 * folder is the system property controleum.db, so a second run finds what the first stored.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Session session = new Session();
        session.init();
        ControlDomainManager manager = Lookup.getDefault().lookup(ControlDomainManager.class);
        print("Domains", manager);

        ControlDomain domain = manager.createControlDomain("New domain");
        print("Created", manager);
        manager.renameControlDomain(domain, "Renamed domain");
        print("Renamed", manager);
        manager.deleteControlDomain(domain);
        print("Deleted", manager);

        // The session creates Default Context when the database is empty, so this lookup finds it
        // even on the first run.
        ControlDomain controlled = manager.getControlDomain("Default Context");
        ControlManager control = Utilities.context(controlled).one(ControlManager.class);
        System.out.println("Stored delay: " + control.getDelay().toMS() + " ms, now one second longer");
        control.setDelayMS(control.getDelay().toMS() + 1000);

        CountDownLatch done = new CountDownLatch(1);
        // The listener is added before controlOnce so that a quick run is not missed. Listeners
        // also fire on setting changes, so the latch only counts down once controlling is false.
        Utilities.context(controlled).add(ControlListener.class, () -> {
            if (!control.isControlling()) {
                done.countDown();
            }
        });
        control.controlOnce();
        done.await();

        // Reads the stored runs straight from Derby in insertion order by id and numbers them as
        // they are printed, so every earlier program run shows up too.
        try (Connection con = DerbyDatabaseProvider.connect();
                PreparedStatement ps = con.prepareStatement("SELECT time, generations, duration_ms"
                        + " FROM negotiation_statistics WHERE context_id = ? ORDER BY id")) {
            ps.setInt(1, controlled.getID());
            ResultSet rs = ps.executeQuery();
            int runs = 0;
            while (rs.next()) {
                runs++;
                System.out.println("Stored run " + runs + " of " + controlled.getName() + ": " + rs.getTimestamp(1)
                        + ", " + rs.getInt(2) + " generations, " + rs.getLong(3) + " ms");
            }
        }

        session.dispose();
        // The control executor's threads would keep the program running, as in the host.
        System.exit(0);
    }

    /**
     * Prints the title followed by each domain as [id] name, all on one line.
     */
    private static void print(String title, ControlDomainManager manager) {
        StringBuilder line = new StringBuilder(title + ":");
        for (ControlDomain d : manager.getControlDomains()) {
            line.append(" [").append(d.getID()).append("] ").append(d.getName());
        }
        System.out.println(line);
    }
}
