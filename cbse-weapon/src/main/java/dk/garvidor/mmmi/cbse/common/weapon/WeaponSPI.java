/*
 * Service interface whose implementations produce an Entity from a shooter entity and the current
 * GameData.
 */
package dk.garvidor.mmmi.cbse.common.weapon;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

public interface WeaponSPI {
    Entity createWeapon(Entity shooter, GameData gameData);
}
