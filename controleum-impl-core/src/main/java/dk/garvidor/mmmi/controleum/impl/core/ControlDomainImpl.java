/*
 * Holds a domain's database ID, which is fixed at construction, and a name; setName only replaces
 * this object's field.
 */
package dk.garvidor.mmmi.controleum.impl.core;

import dk.garvidor.mmmi.controleum.api.core.ControlDomain;

/**
 * One loaded domain; its parts live in its decouplink context.
 */
public class ControlDomainImpl implements ControlDomain {
    private final int id;
    private String name;

    public ControlDomainImpl(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
