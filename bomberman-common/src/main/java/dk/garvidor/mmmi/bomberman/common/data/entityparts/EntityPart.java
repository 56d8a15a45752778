package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

/**
 * One aspect of an entity, updated through process with the entity that owns it.
 */
public interface EntityPart {

    /**
     * Updates this part of the given entity.
     */
    void process(GameData gameData, Entity entity);

}
