/*
 * One part of an Entity, which stores at most one part per class.
 */
package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

public interface EntityPart {

    void process(GameData gameData, Entity entity);
}
