/*
 * Process-wide singleton that hands out a link to database access, obtained through whichever
 * DatabaseProvider the default Lookup returns.
 */
package dk.garvidor.mmmi.controleum.api.db;

import com.decouplink.AbstractLinkShare;
import com.decouplink.Link;

import org.openide.util.Lookup;

public class DatabaseManager {

    private final static DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }

    private final DBShare share;

    private DatabaseManager() {
        this.share = new DBShare();
    }

    public Link<DatabaseDataAccess> getDataAccess() {
        return share.getLink();
    }

    private static class DBShare extends AbstractLinkShare<DatabaseDataAccess> {

        @Override
        protected Link<DatabaseDataAccess> createObject() {
            // Requires a DatabaseProvider registered in the global Lookup; the manager only
            // forwards that provider's link.
            Lookup global = Lookup.getDefault();
            DatabaseProvider dp = global.lookup(DatabaseProvider.class);
            return dp.getDataAccess();
        }
    }
}
