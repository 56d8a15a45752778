package dk.garvidor.mmmi.room;

import dk.garvidor.mmmi.common.data.GameData;
import dk.garvidor.mmmi.common.data.World;

/**
 * Package-private, so only types in dk.garvidor.mmmi.room can implement or reference it.
 */
interface WorldMapProcessingService {

    void process(GameData gameData, World world);

}
