/*
 * Drives the moving part with a mocked input whose pressed keys come from a set, so each test
 * decides which keys count as held before calling the setters.
 */
package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MovingPartTest {

    private final Set<Integer> held = new HashSet<>();
    private final GameData gameData = new GameData();
    private final Entity entity = new Entity();
    private final PositionPart position = new PositionPart(100, 100, 0);
    private MovingPart moving;

    @BeforeEach
    void setUp() {
        // Set before the part is built, because its field initialiser reads the frame delta from
        // Gdx.graphics.
        Gdx.graphics = new MockGraphics();
        Gdx.input = new MockInput() {
            @Override
            public boolean isKeyPressed(int key) {
                return held.contains(key);
            }
        };
        // The 10 does not set the rate: process uses 50 units a second, so a 0.5 s delta moves 25.
        moving = new MovingPart(10);
        entity.add(position);
        entity.add(moving);
        gameData.setDelta(0.5f);
    }

    @Test
    void heldKeysMoveTheEntityFiftyUnitsASecond() {
        held.add(Input.Keys.A);
        held.add(Input.Keys.W);
        moving.setLeft(true);
        moving.setUp(true);
        moving.process(gameData, entity);
        // Left takes x from 100 to 100 - 25 = 75; up takes y from 100 to 100 + 25 = 125.
        assertEquals(75, position.getX());
        assertEquals(125, position.getY());
    }

    @Test
    void flagChangesOnlyWhenItMatchesItsKey() {
        moving.setRight(true); // D not held: ignored
        moving.process(gameData, entity);
        assertEquals(100, position.getX());

        held.add(Input.Keys.D);
        moving.setRight(true);
        // With D held, false differs from the key state and is dropped, so the flag stays true and
        // x goes from 100 to 125.
        moving.setRight(false); // D held: ignored
        moving.process(gameData, entity);
        assertEquals(125, position.getX());
    }
}
