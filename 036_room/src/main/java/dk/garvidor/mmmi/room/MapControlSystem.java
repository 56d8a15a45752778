package dk.garvidor.mmmi.room;

import dk.garvidor.mmmi.common.data.GameData;
import dk.garvidor.mmmi.common.data.World;
import dk.garvidor.mmmi.common.services.IWorldMapProcessingService;

/**
 * Holds no state, so one instance can serve every frame without setup.
 */
public class MapControlSystem implements IWorldMapProcessingService {

    /**
     * Processes the map each frame; currently does nothing.
     * @param gameData - the state of the game
     * @param world - the state of the world
     */
    public void process(GameData gameData, World world) {

    }
}
