/*
 * An event raised for a map change, carrying the entity it came from.
 */
package dk.garvidor.mmmi.cbse.common.events;

import dk.garvidor.mmmi.cbse.common.data.Entity;

public class MapChangeEvent extends Event {

    /**
     * @param source an Entity
     */
    public MapChangeEvent(Object source) {
        // The cast means a source that is not an Entity throws ClassCastException here, even
        // though the parameter type is Object.
        super((Entity) source);
    }

}
