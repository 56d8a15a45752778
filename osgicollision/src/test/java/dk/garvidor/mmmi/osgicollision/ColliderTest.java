/*
 * Runs one Collider pass over entities with 10 by 10 sprites placed along the x axis, then reads
 * their lives. Each entity starts with life 10 and a chosen damage, and when two collide each
 * loses the other's damage. JUnit makes a new instance for each test, so the world starts empty
 * every time.
 */
package dk.garvidor.mmmi.osgicollision;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.graphics.g2d.Sprite;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;
import dk.garvidor.mmmi.cbse.common.data.entityparts.DamagePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.PositionPart;
import org.junit.jupiter.api.Test;

class ColliderTest {

    private final World world = new World();

    /**
     * Sprite and parts are set before the entity is added; its box spans x to x + 10 at y 0.
     */
    private Entity add(Entity e, float x, int damage) {
        Sprite sprite = new Sprite();
        sprite.setSize(10, 10);
        e.setSprite(sprite);
        e.add(new PositionPart(x, 0));
        e.add(new LifePart(10));
        e.add(new DamagePart(damage));
        world.addEntity(e);
        return e;
    }

    /**
     * Each call runs a fresh collider over the whole world, so a test calls it once before it
     * reads any other life.
     */
    private int life(Entity e) {
        new Collider().process(new GameData(), world);
        return e.getPart(LifePart.class).getLife();
    }

    @Test
    void overlappingEntitiesTakeTheOthersDamage() {
        // Boxes 0..10 and 9..19 overlap by one unit: a loses b's 3 and ends at 7, and b loses a's
        // 2 and ends at 8.
        Entity a = add(new Entity(), 0, 2);
        Entity b = add(new Entity(), 9, 3);
        assertEquals(7, life(a));
        assertEquals(8, b.getPart(LifePart.class).getLife());
    }

    @Test
    void anEntityDoesNotCollideWithItself() {
        assertEquals(10, life(add(new Entity(), 0, 2)));
    }

    @Test
    void touchingBoxesDoNotCollide() {
        Entity a = add(new Entity(), 0, 2);
        // Its box starts exactly where a's ends, at 10, so the edges touch without overlapping.
        add(new Entity(), 10, 3);
        assertEquals(10, life(a));
    }

    @Test
    void nonCollidableEntitiesTakeAndDealNoDamage() {
        // isIsCollidable returning false keeps both entities whole, though the boxes 0..10 and
        // 5..15 overlap.
        Entity ghost = add(new Entity() {
            @Override
            public boolean isIsCollidable() {
                return false;
            }
        }, 0, 2);
        Entity a = add(new Entity(), 5, 3);
        assertEquals(10, life(ghost));
        assertEquals(10, a.getPart(LifePart.class).getLife());
    }

    @Test
    void anEntityWithoutSpriteNeverCollides() {
        Entity a = add(new Entity(), 0, 2);
        // Removing the sprite after adding is enough to keep the overlapping pair apart.
        add(new Entity(), 5, 3).setSprite(null);
        assertEquals(10, life(a));
    }
}
