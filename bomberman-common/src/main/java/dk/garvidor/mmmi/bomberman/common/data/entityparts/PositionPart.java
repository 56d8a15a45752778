/*
 * Stores where an entity is and its heading in radians; x and y can be rewritten through setters,
 * which is how the moving part applies each step, while the heading keeps its constructor value.
 */
package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

/**
 * Where an entity is and which way it faces; other parts move it.
 */
public class PositionPart implements EntityPart {

    private float x;
    private float y;
    private float radians;

    public PositionPart(float x, float y, float radians) {
        this.x = x;
        this.y = y;
        this.radians = radians;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRadians() {
        return radians;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Has no per-frame work of its own.
     */
    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
