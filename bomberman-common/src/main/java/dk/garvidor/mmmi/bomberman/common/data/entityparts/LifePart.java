package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

/**
 * Marks an entity that can be hurt; nothing reads more of it yet.
 */
public class LifePart implements EntityPart {

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
