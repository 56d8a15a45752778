package dk.garvidor.mmmi.cbse.common.data.entityparts;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;

/**
 * The entity's speed and the world it moves in; nothing moves it yet.
 */
public class MovingPart implements EntityPart {

    private final float speed;
    private final World world;

    public MovingPart(float speed, World world) {
        this.speed = speed;
        this.world = world;
    }

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
