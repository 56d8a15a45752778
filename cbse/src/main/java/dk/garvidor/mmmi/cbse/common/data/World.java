package dk.garvidor.mmmi.cbse.common.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The entities in the game, by ID.
 */
public class World {

    private final Map<String, Entity> entityMap = new ConcurrentHashMap<>();

    public void addEntity(Entity entity) {
        entityMap.put(entity.getID(), entity);
    }

    public void removeEntity(Entity entity) {
        entityMap.remove(entity.getID());
    }

    public Collection<Entity> getEntities() {
        return entityMap.values();
    }

    /**
     * Returns a new list of the entities of the given class, so callers may remove them while
     * they loop over it.
     */
    public <E extends Entity> List<Entity> getEntities(Class<E> entityType) {
        List<Entity> r = new ArrayList<>();
        for (Entity e : entityMap.values()) {
            if (entityType.isInstance(e)) {
                r.add(e);
            }
        }
        return r;
    }
}
