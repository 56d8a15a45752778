/*
 * Database-level operations that create, list, rename and delete contexts by integer ID, handing
 * out ContextDataAccess objects.
 */
package dk.garvidor.mmmi.controleum.api.db;

import com.decouplink.Shareable;

import java.util.List;

@Shareable
public interface DatabaseDataAccess {

    public void deleteContext(int contextId);

    public ContextDataAccess createContext(String contextName);

    public List<ContextDataAccess> selectContexts();

    public void updateContextName(int contextId, String name);
}
