package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;

/**
 * The damage the entity deals to what it collides with.
 */
public class DamagePart implements EntityPart {

    private final int damage;

    public DamagePart(int damage) {
        this.damage = damage;
    }

    public int getDamage() {
        return damage;
    }

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
