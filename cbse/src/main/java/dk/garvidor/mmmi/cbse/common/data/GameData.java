package dk.garvidor.mmmi.cbse.common.data;

/**
 * Shared game state: the frame's delta time and the keys held.
 */
public class GameData {

    private float delta;

    private final GameKeys keys = new GameKeys();

    public float getDelta() {
        return delta;
    }

    public void setDelta(float delta) {
        this.delta = delta;
    }

    public GameKeys getKeys() {
        return keys;
    }
}
