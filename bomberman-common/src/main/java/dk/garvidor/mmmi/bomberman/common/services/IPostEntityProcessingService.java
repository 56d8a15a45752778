package dk.garvidor.mmmi.bomberman.common.services;

import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;

/**
 * Same signature as IEntityProcessingService, but named for work after entity processing.
 */
public interface IPostEntityProcessingService {

    /**
     * The post-entity processing should do its work here.
     */
    void process(GameData gameData, World world);

}
