/*
 * Starts by having the ControlDomainManager from the default lookup load its domains. Ends by
 * disposing every Disposable in that lookup.
 */
package dk.garvidor.mmmi.controleum.impl.core;

import com.decouplink.Disposable;

import dk.garvidor.mmmi.controleum.api.core.ControlDomainManager;

import org.openide.util.Lookup;

public class Session implements Disposable {

    public void init() {

        ControlDomainManager manager = Lookup.getDefault().lookup(ControlDomainManager.class);
        manager.loadControlDomains();

    }

    @Override
    public void dispose() {
        for (Disposable disposable : Lookup.getDefault().lookupAll(Disposable.class)) {
            disposable.dispose();
        }
    }
}
