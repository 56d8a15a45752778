/*
 * Turns libGDX key press and release events into on/off flags in the key state held by the shared
 * GameData, so game logic can poll which keys are currently down. keyDown sets a flag to true and
 * keyUp sets the same flag to false.
 */
package dk.garvidor.mmmi.bomberman.core.managers;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

import dk.garvidor.mmmi.bomberman.common.data.GameData;

public class GameInputProcessor extends InputAdapter {

    private final GameData gameData;

    public GameInputProcessor(GameData gameData) {
        this.gameData = gameData;
    }

    @Override
    public boolean keyDown(int k) {
        // Slot numbers: 0 up, 1 left, 2 down, 3 right, 4 Enter, 5 F1, 6 Space, 7 either Shift.
        if (k == Input.Keys.DPAD_UP) {
            gameData.getKeys().setKey(0, true);
        }
        if (k == Input.Keys.DPAD_LEFT) {
            gameData.getKeys().setKey(1, true);
        }
        if (k == Input.Keys.DPAD_DOWN) {
            gameData.getKeys().setKey(2, true);
        }
        if (k == Input.Keys.DPAD_RIGHT) {
            gameData.getKeys().setKey(3, true);
        }
        if (k == Input.Keys.ENTER) {
            gameData.getKeys().setKey(4, true);
        }
        if (k == Input.Keys.F1) {
            gameData.getKeys().setKey(5, true);
        }
        if (k == Input.Keys.SPACE) {
            gameData.getKeys().setKey(6, true);
        }
        // Both Shift keys share slot 7, so releasing one clears it even while the other is still
        // held.
        if (k == Input.Keys.SHIFT_LEFT || k == Input.Keys.SHIFT_RIGHT) {
            gameData.getKeys().setKey(7, true);
        }
        // Returning true reports every key as handled, including keys with no slot.
        return true;
    }

    @Override
    public boolean keyUp(int k) {
        // These indices must match keyDown's, or a released key's flag stays true.
        if (k == Input.Keys.DPAD_UP) {
            gameData.getKeys().setKey(0, false);
        }
        if (k == Input.Keys.DPAD_LEFT) {
            gameData.getKeys().setKey(1, false);
        }
        if (k == Input.Keys.DPAD_DOWN) {
            gameData.getKeys().setKey(2, false);
        }
        if (k == Input.Keys.DPAD_RIGHT) {
            gameData.getKeys().setKey(3, false);
        }
        if (k == Input.Keys.ENTER) {
            gameData.getKeys().setKey(4, false);
        }
        if (k == Input.Keys.F1) {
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
