/*
 * Defines a map type that inherits all behaviour from WorldMap unchanged.
 */
package dk.garvidor.mmmi.room;

import dk.garvidor.mmmi.common.data.WorldMap;

public class Map extends WorldMap {
    public Map(){
        super();
    }
}
