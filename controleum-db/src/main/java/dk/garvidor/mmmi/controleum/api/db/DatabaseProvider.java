/*
 * Service contract DatabaseManager looks up to obtain database access.
 */
package dk.garvidor.mmmi.controleum.api.db;

import com.decouplink.Link;

public interface DatabaseProvider {

    public Link<DatabaseDataAccess> getDataAccess();
}
