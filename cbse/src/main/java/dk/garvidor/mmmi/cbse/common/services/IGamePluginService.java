package dk.garvidor.mmmi.cbse.common.services;

import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;

/**
 * Plugin lifecycle hooks: start adds the plugin's entities to the world, stop takes them out.
 */
public interface IGamePluginService {

    void start(GameData gameData, World world);

    void stop(GameData gameData, World world);
}
