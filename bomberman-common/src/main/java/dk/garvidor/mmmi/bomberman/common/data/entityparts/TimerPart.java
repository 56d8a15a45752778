package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

/**
 * Seconds left before something happens to the entity; its processor lowers them.
 */
public class TimerPart implements EntityPart {

    private float expiration;

    public TimerPart(float expiration) {
        this.expiration = expiration;
    }

    public float getExpiration() {
        return expiration;
    }

    public void reduceExpiration(float delta) {
        expiration -= delta;
    }

    @Override
    public void process(GameData gameData, Entity entity) {
    }
}
