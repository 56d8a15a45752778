package dk.garvidor.mmmi.bomberman.common.data;

import dk.garvidor.mmmi.bomberman.common.data.entityparts.EntityPart;

import java.util.HashMap;
import java.util.Map;

/**
 * Something in the world; holds at most one part of each part class.
 */
public class Entity {

    private final Map<Class<?>, EntityPart> parts = new HashMap<>();

    /**
     * Adds a part, replacing any part of the same class.
     */
    public void add(EntityPart part) {
        parts.put(part.getClass(), part);
    }

    /**
     * Returns the part of the given class, or null if the entity has none.
     */
    public <E extends EntityPart> E getPart(Class<E> partClass) {
        return partClass.cast(parts.get(partClass));
    }
}
