/*
 * Contract for creating a bomb entity for a given shooter entity, using the game state.
 */
package dk.garvidor.mmmi.bomberman.common.services;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

public interface BombSPI {

    
    Entity createBomb(Entity shooter, GameData gameData);
    
    
}
