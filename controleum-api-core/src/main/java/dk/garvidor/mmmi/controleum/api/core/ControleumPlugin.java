/*
 * Shareable factory that builds a Disposable for a given control domain.
 */
package dk.garvidor.mmmi.controleum.api.core;

import com.decouplink.Disposable;
import com.decouplink.Shareable;

@Shareable
public interface ControleumPlugin {
    Disposable create(ControlDomain controlDomain);
}
