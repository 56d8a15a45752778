/*
 * Per-frame contract: each implementation updates the world using the shared game data.
 */
package dk.garvidor.mmmi.cbse.common.services;

import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;

public interface IProcessingService {

    void process(GameData gameData, World world);
}
