package dk.garvidor.mmmi.cbse.common.data;

/**
 * Eight key slots, 0 to 7, each down or up; GameInputProcessor maps the keys to them.
 */
public class GameKeys {

    private final boolean[] keys = new boolean[8];

    public void setKey(int k, boolean down) {
        keys[k] = down;
    }

    public boolean isDown(int k) {
        return keys[k];
    }
}
