/*
 * A Player is an Entity with no added fields or behaviour.
 */
package dk.garvidor.mmmi.osgiplayer;

import dk.garvidor.mmmi.cbse.common.data.Entity;

public class Player extends Entity {

}
