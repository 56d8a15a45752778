/*
 * A plain holder for a life count that changes only through damage; process leaves it untouched,
 * so whatever reads it decides what low life means.
 */
package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

/**
 * The entity's life points; damage lowers them, with no floor.
 */
public class LifePart implements EntityPart {

    private int life;

    public LifePart(int life) {
        this.life = life;
    }

    public int getLife() {
        return life;
    }

    /**
     * Negative damage raises life: 3 then damage(-2) gives 5.
     */
    public void damage(int damage) {
        life -= damage;
    }

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
