package dk.garvidor.mmmi.cbse.common.events;

import dk.garvidor.mmmi.cbse.common.data.Entity;

/**
 * Something that happened to an entity; the event carries that entity as its source.
 */
public class Event {

    private final Entity source;

    public Event(Entity source) {
        this.source = source;
    }

    public Entity getSource() {
        return source;
    }
}
