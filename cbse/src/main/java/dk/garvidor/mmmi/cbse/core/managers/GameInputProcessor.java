/*
 * Turns libGDX keyboard events into on/off flags in the shared game state, which other code reads
 * to react to input. keyDown and keyUp map the same keys to the same fixed slots 0 to 7 (up, left,
 * down, right, enter, escape, space, shift) and differ only in the value written, so a slot stays
 * true from press until release. Keys outside this set change nothing. Both handlers write into
 * the key state held by the GameData passed in, so that object must be the one the rest of the
 * game reads.
 */
package dk.garvidor.mmmi.cbse.core.managers;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

import dk.garvidor.mmmi.cbse.common.data.GameData;

public class GameInputProcessor extends InputAdapter {

    /**
     * The only state; the processor writes into its key store and never reads from it.
     */
    private final GameData gameData;

    public GameInputProcessor(GameData gameData) {
        this.gameData = gameData;
    }

    @Override
    public boolean keyDown(int k) {

        if (k == Input.Keys.UP) {
            gameData.getKeys().setKey(0, true);
        }
        if (k == Input.Keys.LEFT) {
            gameData.getKeys().setKey(1, true);
        }
        if (k == Input.Keys.DOWN) {
            gameData.getKeys().setKey(2, true);
        }
        if (k == Input.Keys.RIGHT) {
            gameData.getKeys().setKey(3, true);
        }
        if (k == Input.Keys.ENTER) {
            gameData.getKeys().setKey(4, true);
        }
        if (k == Input.Keys.ESCAPE) {
            gameData.getKeys().setKey(5, true);
        }
        if (k == Input.Keys.SPACE) {
            gameData.getKeys().setKey(6, true);
        }
        // Both shift keys feed slot 7, so releasing either one clears it even if the other is
        // still held.
        if (k == Input.Keys.SHIFT_LEFT || k == Input.Keys.SHIFT_RIGHT) {
            gameData.getKeys().setKey(7, true);
        }

        // Returning true marks the event as handled, so in a libGDX multiplexer later processors
        // do not get it, including keys that matched no branch.
        return true;
    }

    @Override
    public boolean keyUp(int k) {

        if (k == Input.Keys.UP) {
            gameData.getKeys().setKey(0, false);
        }
        if (k == Input.Keys.LEFT) {
            gameData.getKeys().setKey(1, false);
        }
        if (k == Input.Keys.DOWN) {
            gameData.getKeys().setKey(2, false);
        }
        if (k == Input.Keys.RIGHT) {
            gameData.getKeys().setKey(3, false);
        }
        if (k == Input.Keys.ENTER) {
            gameData.getKeys().setKey(4, false);
        }
        if (k == Input.Keys.ESCAPE) {
            gameData.getKeys().setKey(5, false);
        }
        if (k == Input.Keys.SPACE) {
            gameData.getKeys().setKey(6, false);
        }
        if (k == Input.Keys.SHIFT_LEFT || k == Input.Keys.SHIFT_RIGHT) {
            gameData.getKeys().setKey(7, false);
        }

        return true;
    }

}
