/*
 * Service contract that hands out the current game map to callers.
 */
package dk.garvidor.mmmi.cbse.common.services;

import dk.garvidor.mmmi.cbse.common.Interfaces.IGameMap;

public interface IGetMapProcessingService {

    public IGameMap getMap();
}
