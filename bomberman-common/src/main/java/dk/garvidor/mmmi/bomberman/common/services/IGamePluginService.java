/*
 * Defines a plugin lifecycle contract whose start and stop methods both receive the same game data
 * and world.
 */
package dk.garvidor.mmmi.bomberman.common.services;

import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;

public interface IGamePluginService {

    /**
     * Called on startup
     */
    void start(GameData gameData, World world);

    /**
     * Called on close
     */
    void stop(GameData gameData, World world);
}
