/*
 * Plugs a zombie into the game's plugin lifecycle. Start builds one Zombie with position, life,
 * damage and movement parts and adds it to the world, and stop later removes every Zombie entity
 * the world holds.
 */
package dk.garvidor.mmmi.osgizombie;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;
import dk.garvidor.mmmi.cbse.common.data.entityparts.DamagePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.MovingPart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.cbse.common.services.IGamePluginService;

/**
 * The Zombie plugin.
 */
public class ZombiePlugin implements IGamePluginService {

    public ZombiePlugin() {
    }

    @Override
    public void start(GameData gameData, World world) {
        // The entity is created as a Zombie so that stop can find it by its class.
        Entity enemy = new Zombie();
        enemy.add(new PositionPart(32,38));
        enemy.add(new LifePart(1));
        enemy.add(new DamagePart(2));
        enemy.add(new MovingPart(100, world));
        world.addEntity(enemy);
    }

    @Override
    public void stop(GameData gameData, World world) {
        // This matches on class, so every Zombie in the world is removed, not only the one start
        // added.
        for (Entity e : world.getEntities(Zombie.class)) {
            world.removeEntity(e);
        }
    }
}
