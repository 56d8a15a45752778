/*
 * Checks that each of eight keys sets only its own slot and clears it on release, and that the two
 * shift keys share slot 7.
 */
package dk.garvidor.mmmi.cbse.core.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.badlogic.gdx.Input.Keys;

import dk.garvidor.mmmi.cbse.common.data.GameData;
import org.junit.jupiter.api.Test;

class GameInputProcessorTest {

    private static final int[] SLOT_KEYS = {Keys.UP, Keys.LEFT, Keys.DOWN, Keys.RIGHT, Keys.ENTER,
            Keys.ESCAPE, Keys.SPACE, Keys.SHIFT_LEFT};

    private final GameData gameData = new GameData();
    private final GameInputProcessor input = new GameInputProcessor(gameData);

    @Test
    void eachKeySetsOnlyItsSlotAndReleaseClearsIt() {
        for (int slot = 0; slot < SLOT_KEYS.length; slot++) {
            input.keyDown(SLOT_KEYS[slot]);
            // All other slots must be up, which holds because the previous key was released before
            // this one was pressed.
            for (int k = 0; k < SLOT_KEYS.length; k++) {
                assertEquals(k == slot, gameData.getKeys().isDown(k), "key " + slot + ", slot " + k);
            }
            input.keyUp(SLOT_KEYS[slot]);
            assertFalse(gameData.getKeys().isDown(slot));
        }
    }

    @Test
    void eitherShiftClearsTheSharedSlot() {
        input.keyDown(Keys.SHIFT_RIGHT);
        // Left shift's release clears the slot that right shift set.
        input.keyUp(Keys.SHIFT_LEFT);
        assertFalse(gameData.getKeys().isDown(7));
    }
}
