package dk.garvidor.mmmi.bomberman.common.data;

/**
 * Which key slots are held down; the input processor names the slots.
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
