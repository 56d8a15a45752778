/*
 * Entity subtype whose name is always the fixed string "Bullet", for every instance.
 */
package dk.garvidor.mmmi.cbse.common.weapon;

import dk.garvidor.mmmi.cbse.common.data.Entity;

public class Weapon extends Entity {

    public String getName() {
        return "Bullet";
    }
}
