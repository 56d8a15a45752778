/*
 * One processing step over this package's game data and world, both classes without members.
 */
package dk.garvidor.mmmi.common.services;

import dk.garvidor.mmmi.common.data.GameData;
import dk.garvidor.mmmi.common.data.World;

public interface IWorldMapProcessingService {

    void process(GameData gameData, World world);
}
