package dk.garvidor.mmmi.bomberman.common.data;

/**
 * Per-frame data shared by the game and its plug-ins: the frame's delta and the keys.
 */
public class GameData {

    private float delta;
    private final GameKeys keys = new GameKeys();

    /**
     * Seconds since the last frame.
     */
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
