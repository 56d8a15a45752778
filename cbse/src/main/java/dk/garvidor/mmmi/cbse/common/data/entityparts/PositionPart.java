package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

/**
 * Where the entity is: the corner its sprite is drawn from.
 */
public class PositionPart implements EntityPart {

    private float x;
    private float y;

    public PositionPart(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
