/*
 * Declares Enemy, an Entity subtype that adds no state or behavior.
 */
package dk.garvidor.mmmi.cbse.common.enemy;

import dk.garvidor.mmmi.cbse.common.data.Entity;

public class Enemy extends Entity {

    public Enemy() {
    }

}
