/*
 * Declares the service contract that implementations provide for creating bombs.
 */
package dk.garvidor.mmmi.bomberman.commonbomb;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

public interface BombSPI {

    /**
     * Returns a bomb Entity for the given bomberman and game data.
     */
    Entity createBomb(Entity bomberman, GameData gameData);

    
}
