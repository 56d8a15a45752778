/*
 * Contract for a menu service that can be activated and deactivated.
 */
package dk.garvidor.mmmi.cbse.common.services;

import com.badlogic.gdx.Screen;

import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;

public interface IMenuScreenProcessingService {

    /**
     * Returns the libGDX Screen to show, given the current game data and world.
     */
    Screen activate(GameData gameData, World world);

    void deActivate();


}
