package dk.garvidor.mmmi.room;

import dk.garvidor.mmmi.common.data.GameData;
import dk.garvidor.mmmi.common.data.World;
import dk.garvidor.mmmi.common.services.IWorldMapProcessingService;

/**
 * Public class over a package-private interface, so outside callers reach process only through
 * this type.
 * Holds no state, so one instance can serve every frame without setup.
 */
public class MapControlSystem implements WorldMapProcessingService, IWorldMapProcessingService {

    /**
     * Processes the map each frame; currently does nothing.
     * @param gameData - the state of the game
     * @param world - the state of the world
     */
    @Override
    public void process(GameData gameData, World world) {

    }
}
