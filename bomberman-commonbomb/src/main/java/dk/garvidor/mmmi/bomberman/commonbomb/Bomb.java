/*
 * Gives bombs their own Entity subtype, adding no fields or behaviour.
 */
package dk.garvidor.mmmi.bomberman.commonbomb;

import dk.garvidor.mmmi.bomberman.common.data.Entity;

public class Bomb extends Entity {


    
}
