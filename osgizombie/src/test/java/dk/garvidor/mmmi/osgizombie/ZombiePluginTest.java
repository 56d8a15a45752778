/*
 * Runs the zombie plug-in inside a headless libGDX application whose GL is a proxy, so textures
 * load without a display. Each test starts the plug-in on a fresh world, calls create on the
 * entities as a host would, and checks their parts, how the Collider damages them, or what stop
 * removes. The application is built once before all tests and exited after them.
 */
package dk.garvidor.mmmi.osgizombie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;
import dk.garvidor.mmmi.cbse.common.data.entityparts.DamagePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.MovingPart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.osgicollision.Collider;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ZombiePluginTest {

    private final GameData gameData = new GameData();
    private final World world = new World();
    private final ZombiePlugin plugin = new ZombiePlugin();

    @BeforeAll
    static void gdx() {
        // Starting the headless application sets the Gdx globals the plug-in uses.
        new HeadlessApplication(new ApplicationAdapter() { });
        // The headless backend has no GL: one that does nothing lets a Texture load its pixels.
        Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null);
    }

    @AfterAll
    static void exit() {
        Gdx.app.exit();
    }

    @Test
    void startAddsACreatedZombieWithItsPartsAndSprite() {
        // create is called before any part is read, as ZombieExample does.
        plugin.start(gameData, world);
        Entity zombie = world.getEntities(Zombie.class).get(0);
        zombie.create();

        PositionPart position = zombie.getPart(PositionPart.class);
        assertEquals(32, position.getX());
        assertEquals(38, position.getY());
        assertEquals(1, zombie.getPart(LifePart.class).getLife());
        assertEquals(2, zombie.getPart(DamagePart.class).getDamage());
        assertNotNull(zombie.getPart(MovingPart.class));
        assertEquals(22, zombie.getSprite().getWidth());
        assertEquals(20, zombie.getSprite().getHeight());
    }

    @Test
    void colliderDamagesTheCreatedZombies() {
        plugin.start(gameData, world);
        // Two starts give two zombies at the same spot that overlap each other; one alone would
        // not collide with itself.
        plugin.start(gameData, world);
        for (Entity e : world.getEntities()) {
            e.create();
        }
        new Collider().process(gameData, world);
        for (Entity e : world.getEntities()) {
            // Each starts at life 1 and takes the other's damage 2 once: 1 - 2 = -1.
            assertEquals(-1, e.getPart(LifePart.class).getLife());
        }
    }

    @Test
    void stopRemovesEveryZombieAndNothingElse() {
        Entity other = new Entity();
        world.addEntity(other);
        plugin.start(gameData, world);
        plugin.start(gameData, world);
        // A single stop removes both zombies and keeps the plain entity added before them.
        plugin.stop(gameData, world);
        assertEquals(1, world.getEntities().size());
        assertEquals(other, world.getEntities().iterator().next());
    }
}
