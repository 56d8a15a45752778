package dk.garvidor.mmmi.bomberman.common.services;

import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;

/**
 * Service for entity updates; process gets the shared game data and world.
 */
public interface IEntityProcessingService {

    /**
     * The entity processing should do its work here.
     */
    void process(GameData gameData, World world);
}
