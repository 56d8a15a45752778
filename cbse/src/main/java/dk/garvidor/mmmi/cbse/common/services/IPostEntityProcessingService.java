package dk.garvidor.mmmi.cbse.common.services;

import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;

/**
 * Work done on the world after the entities have been processed, such as collisions.
 */
public interface IPostEntityProcessingService {

    void process(GameData gameData, World world);
}
