/*
 * An entity part that stores an integer defense value given at construction; its process step
 * throws UnsupportedOperationException on every call.
 */
package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

public class DefensePart implements EntityPart {

    /**
     * Package-private, so classes in this package can read it directly; it has no getter.
     */
    int defense;
    
    public DefensePart(int d){
        this.defense = d;
    }
    
    @Override
    public void process(GameData gameData, Entity entity) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
