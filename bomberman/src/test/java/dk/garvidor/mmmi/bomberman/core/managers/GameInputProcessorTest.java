/*
 * Checks the key-to-slot mapping of the input processor: eight keys, one per slot, each set on
 * press and cleared on release, right shift sharing slot 7, and an unmapped key touching nothing.
 */
package dk.garvidor.mmmi.bomberman.core.managers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input.Keys;

import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.GameKeys;

import org.junit.jupiter.api.Test;

class GameInputProcessorTest {

    private final GameData gameData = new GameData();
    /**
     * The same GameKeys object the processor writes, since GameData hands out its one final
     * instance.
     */
    private final GameKeys keys = gameData.getKeys();
    private final GameInputProcessor input = new GameInputProcessor(gameData);

    @Test
    void eachKeySetsItsSlotOnPressAndClearsItOnRelease() {
        int[] slotKeys = {Keys.DPAD_UP, Keys.DPAD_LEFT, Keys.DPAD_DOWN, Keys.DPAD_RIGHT,
                Keys.ENTER, Keys.F1, Keys.SPACE, Keys.SHIFT_LEFT};
        for (int slot = 0; slot < slotKeys.length; slot++) {
            input.keyDown(slotKeys[slot]);
            assertTrue(keys.isDown(slot), "slot " + slot);
            input.keyUp(slotKeys[slot]);
            assertFalse(keys.isDown(slot), "slot " + slot);
        }
        input.keyDown(Keys.SHIFT_RIGHT);
        assertTrue(keys.isDown(7));
    }

    @Test
    void unmappedKeyChangesNoSlot() {
        input.keyDown(Keys.DPAD_UP);
        input.keyDown(Keys.Q);
        // Releasing Q must not clear slot 0, which stays down from the arrow press.
        input.keyUp(Keys.Q);
        assertTrue(keys.isDown(0));
        for (int slot = 1; slot < 8; slot++) {
            assertFalse(keys.isDown(slot), "slot " + slot);
        }
    }
}
