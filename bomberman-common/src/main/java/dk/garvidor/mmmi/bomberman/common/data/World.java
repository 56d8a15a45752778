package dk.garvidor.mmmi.bomberman.common.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The entities of the game.
 */
public class World {

    private final List<Entity> entities = new ArrayList<>();

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    /**
     * Returns the entities of the given type, in the order they were added.
     */
    public List<Entity> getEntities(Class<? extends Entity> entityType) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (entityType.isInstance(e)) {
                found.add(e);
            }
        }
        return found;
    }
}
