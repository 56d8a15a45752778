/*
 * Runs the bomb processor twice over a world with one bomb and one player, each with a five-second
 * timer, and checks that only the bomb's timer drops.
 */
package dk.garvidor.mmmi.bomberman.bomb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.garvidor.mmmi.bomberman.OSGiCommonPlayer.Player;
import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.TimerPart;
import dk.garvidor.mmmi.bomberman.commonbomb.Bomb;

import org.junit.jupiter.api.Test;

class BombProcessorTest {

    @Test
    void onlyBombTimersDropByTheFrameDelta() {
        World world = new World();
        Bomb bomb = new Bomb();
        bomb.add(new PositionPart(10, 20, 0));
        TimerPart bombTimer = new TimerPart(5);
        bomb.add(bombTimer);
        world.addEntity(bomb);
        Player player = new Player();
        TimerPart playerTimer = new TimerPart(5);
        // The player has a timer but no position part, and its 5 must stay unchanged.
        player.add(playerTimer);
        world.addEntity(player);
        GameData gameData = new GameData();
        // 0.25 and 0.5 are exact in float, so 5 - 0.25 - 0.25 equals 4.5 exactly and assertEquals
        // needs no tolerance.
        gameData.setDelta(0.25f);

        BombProcessor processor = new BombProcessor();
        processor.process(gameData, world);
        processor.process(gameData, world);

        assertEquals(4.5f, bombTimer.getExpiration());
        assertEquals(5f, playerTimer.getExpiration());
    }
}
