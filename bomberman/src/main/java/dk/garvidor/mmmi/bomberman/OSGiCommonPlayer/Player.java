/*
 * Declares a player as its own entity type, adding no fields or behaviour beyond Entity.
 */
package dk.garvidor.mmmi.bomberman.OSGiCommonPlayer;

import dk.garvidor.mmmi.bomberman.common.data.Entity;

public class Player extends Entity{
}
