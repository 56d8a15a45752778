/*
 * Keeps the set of live control domains, each built from a context stored in the database
 * destination. On load, each stored context becomes a domain; if there are none, one named
 * "Default Context" is created. Each domain gets a disposable from every known database plugin and
 * plugin, chained into one entry of a map keyed by domain. That map is the only registry: lookups,
 * listing, disposal and plugins added later all go through its keys. Listeners in a domain's
 * context hear of additions, updates and deletions.
 */
package dk.garvidor.mmmi.controleum.impl.core;

import com.decouplink.Disposable;
import com.decouplink.DisposableList;
import com.decouplink.Utilities;

import dk.garvidor.mmmi.controleum.api.core.ControlDomain;
import dk.garvidor.mmmi.controleum.api.core.ControlDomainManager;
import dk.garvidor.mmmi.controleum.api.core.ControleumDatabasePlugin;
import dk.garvidor.mmmi.controleum.api.core.ControleumEvent;
import dk.garvidor.mmmi.controleum.api.core.ControleumListener;
import dk.garvidor.mmmi.controleum.api.core.ControleumPlugin;
import dk.garvidor.mmmi.controleum.api.db.ContextDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseDataAccess;
import dk.garvidor.mmmi.controleum.api.db.DatabaseProvider;
import dk.garvidor.mmmi.controleum.api.moea.Concern;
import dk.garvidor.mmmi.controleum.impl.entities.config.ConcernConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;
import org.openide.util.LookupEvent;
import org.openide.util.LookupListener;

public class ControlDomainManagerImpl implements ControlDomainManager, LookupListener {

    private final Lookup.Result<ControleumDatabasePlugin> resultDb;
    /**
     * Set of database plugins taken once in the constructor; newControlDomain calls create on each
     * of them.
     */
    private Collection<? extends ControleumDatabasePlugin> lastDb;
    
    private final Lookup.Result<ControleumPlugin> result;
    /**
     * Plugins seen at the last lookup change, so resultChanged can work out which ones are new.
     */
    private Collection<? extends ControleumPlugin> last;

    private final DatabaseDataAccess dba;

    /**
     * Its keys are the managed domains. Each value is the chain of disposables that the plugins
     * created for that domain.
     */
    private final Map<ControlDomain, Disposable> domainDisposables = new HashMap<>();
    
    public ControlDomainManagerImpl() {
        resultDb = Lookup.getDefault().lookupResult(ControleumDatabasePlugin.class);
        resultDb.addLookupListener(this);
        lastDb = resultDb.allInstances();
        
        result = Lookup.getDefault().lookupResult(ControleumPlugin.class);
        result.addLookupListener(this);
        last = result.allInstances();

        // Needs a DatabaseProvider in the default lookup when the manager is constructed.
        dba = Lookup.getDefault()
                .lookup(DatabaseProvider.class)
                .getDataAccess()
                .getDestination();
    }

    @Override
    public void loadControlDomains() {
        List<ContextDataAccess> contexts = dba.selectContexts();
        // An empty store still yields one domain, which is saved as a new context.
        if (contexts.isEmpty()) {
            createControlDomain("Default Context");

        } else {
            for (ContextDataAccess cda : contexts) {
                newControlDomain(cda);
            }
        }
    }

    @Override
    public ControlDomain createControlDomain(String name) {
        return newControlDomain(dba.createContext(name));
    }

    @Override
    public void deleteControlDomain(ControlDomain domain) {
        dba.deleteContext(domain.getID());
        // The stored context goes first, then the domain's disposables run, and removing the key
        // hides the domain from the getters.
        domainDisposables.get(domain).dispose();
        domainDisposables.remove(domain);

        for (ControleumListener l : Utilities.context(domain).all(ControleumListener.class)) {
            l.onControlDomainDeleted(new ControleumEvent(domain));
        }
    }

    @Override
    public ControlDomain getControlDomain(int id) {
        // Linear scan over the managed domains; returns null when no domain has this id.
        for (ControlDomain controlDomain : domainDisposables.keySet()) {
            if (controlDomain.getID() == id) {
                return controlDomain;
            }
        }
        return null;
    }

    @Override
    public ControlDomain getControlDomain(String name) {
        for (ControlDomain controlDomain : domainDisposables.keySet()) {
            if (controlDomain.getName().equals(name)) {
                return controlDomain;
            }
        }
        return null;
    }

    @Override
    public Collection<ControlDomain> getControlDomains() {
        // A HashMap key set is a live view, so callers see later additions and removals.
        return domainDisposables.keySet();
    }

    @Override
    public void renameControlDomain(ControlDomain domain, String name) {
        int id = domain.getID();
        // Looks the domain up again by id so the managed instance is renamed. If the id is not
        // managed this gives null, and setName then throws a NullPointerException.
        domain = getControlDomain(id);
        domain.setName(name);

        dba.updateContextName(id, name);

        for (ControleumListener l : Utilities.context(domain).all(ControleumListener.class)) {
            l.onControlDomainUpdated(new ControleumEvent(domain));
        }
    }

    private void onPluginAdded(ControleumPlugin plugin) {
        for (ControlDomain domain : domainDisposables.keySet()) {
            // The new plugin's disposable is placed in front of the domain's existing chain, so
            // one dispose call still reaches everything.
            DisposableList updatedDisposableList = new DisposableList(plugin.create(domain), domainDisposables.get(domain));
            domainDisposables.put(domain, updatedDisposableList);

            for (ControleumListener l : Utilities.context(domain).all(ControleumListener.class)) {
                l.onControlDomainUpdated(new ControleumEvent(domain));
            }
        }
    }

    @Override
    public void resultChanged(LookupEvent ev) {

        Collection<? extends ControleumPlugin> now = result.allInstances();
        // Only plugins that are new since the last change get create calls. Plugins that were
        // removed are just dropped from last.
        for (ControleumPlugin plugin : added(last, now)) {
            onPluginAdded(plugin);
        }
        last = now;

    }

    private Collection<? extends ControleumPlugin> added(Collection<? extends ControleumPlugin> previous,
            Collection<? extends ControleumPlugin> current) {

        Collection<ControleumPlugin> additions = new ArrayList<>();

        for (ControleumPlugin plugin : current) {
            // Uses contains, which compares with equals. The cost is proportional to the size of
            // previous times the size of current.
            if (!previous.contains(plugin)) {
                additions.add(plugin);
            }
        }
        return additions;
    }

    private ControlDomain newControlDomain(ContextDataAccess cda) {
        ControlDomain domain = new ControlDomainImpl(cda.getName(), cda.getID());
        // Registered before any create call, so the context is already in place, and later
        // loadConcernConfig and saveConcernConfig can fetch it.
        Utilities.context(domain).add(ContextDataAccess.class, cda);

        // Combine the disposables of all plugins so none is lost
        lastDb.stream().forEach(db -> domainDisposables.merge(domain, db.create(domain),
                (existing, created) -> new DisposableList(created, existing)));
        
        // Merge stores the first disposable as it is and wraps each later one around it. With
        // database plugin A and then plugin B, the entry is DisposableList(B, A).
        for (ControleumPlugin plugin : last) {
            domainDisposables.merge(domain, plugin.create(domain),
                    (existing, created) -> new DisposableList(created, existing));
        }

        // Listeners are told only after every plugin has created its part.
        for (ControleumListener l : Utilities.context(domain).all(ControleumListener.class)) {
            l.onControlDomainAdded(new ControleumEvent(domain));
        }

        return domain;
    }

    @Override
    public void dispose() {
        // Disposes every domain's chain but leaves the stored contexts in place.
        domainDisposables.values().forEach(Disposable::dispose);
        domainDisposables.clear();
    }

    @Override
    public void loadConcernConfig(ControlDomain domain, Concern concern) {
        ContextDataAccess cda = Utilities.context(domain).one(ContextDataAccess.class);
        ConcernConfig cc = cda.getConcernConfiguration(concern.getID());

        // Without a stored configuration, the concern keeps its current enabled flag and priority.
        if (cc != null) {
            concern.setEnabled(cc.isEnabled());
            concern.setPriority(cc.getPriority());
        }
    }
    
    @Override
    public void saveConcernConfig(ControlDomain domain, Concern concern) {
        ContextDataAccess cda = Utilities.context(domain).one(ContextDataAccess.class);
        // Only the enabled flag and the priority are saved.
        ConcernConfig cc = new ConcernConfig.Builder()
                .setEnabled(concern.isEnabled())
                .setPriority(concern.getPriority())
                .build();
        
        cda.setConcernConfiguration(concern.getID(), cc);
    }

}
