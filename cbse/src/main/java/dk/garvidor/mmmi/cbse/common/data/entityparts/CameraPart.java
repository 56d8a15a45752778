/*
 * Entity part whose process method is empty, leaving game data and entity unchanged when called.
 */
package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

public class CameraPart implements EntityPart {

    @Override
    public void process(GameData gameData, Entity entity) {
    }

}
