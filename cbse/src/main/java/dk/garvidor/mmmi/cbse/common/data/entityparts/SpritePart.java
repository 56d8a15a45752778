/*
 * An entity part whose process step throws UnsupportedOperationException on every call, for any
 * game data and entity.
 */
package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

public class SpritePart implements EntityPart {
    @Override
    public void process(GameData gameData, Entity entity) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
