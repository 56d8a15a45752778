/*
 * Runs after entity processing and checks every ordered pair of distinct entities that are both
 * collidable. Each pair is tested for an axis-aligned rectangle overlap, where each rectangle
 * starts at the entity's position and spans its sprite's width and height. On overlap, the other
 * entity's DamagePart amount is taken off the first entity's LifePart.
 */
package dk.garvidor.mmmi.osgicollision;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;
import dk.garvidor.mmmi.cbse.common.data.entityparts.DamagePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.cbse.common.services.IPostEntityProcessingService;

public class Collider implements IPostEntityProcessingService {

    @Override
    public void process(GameData gameData, World world) {
        // The nested loops visit each pair twice, once in each order, so two overlapping entities
        // that both carry the needed parts damage each other in the same frame.
        for (Entity entity : world.getEntities()) {
            for (Entity colliderObject : world.getEntities()) {
                if (!entity.getID().equals(colliderObject.getID())) { // checks if the ID is different so a gameObject can't collide with itself
                    if (entity.isIsCollidable() && colliderObject.isIsCollidable()) {
                        if (Collides(entity, colliderObject)) {
                            // Damage flows one way per visit: from colliderObject's DamagePart
                            // into entity's LifePart.
                            DamagePart dp = colliderObject.getPart(DamagePart.class);
                            if (dp != null) {
                                LifePart lp = entity.getPart(LifePart.class);
                                if (lp != null) {
                                    lp.damage(dp.getDamage());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public Boolean Collides(Entity entity, Entity other) {
        try {
            PositionPart entPos = entity.getPart(PositionPart.class);
            PositionPart entPos2 = other.getPart(PositionPart.class);

            float spriteHeight1 = entity.getSprite().getHeight();
            float spriteHeight2 = other.getSprite().getHeight();

            float spriteWidth1 = entity.getSprite().getWidth();
            float spriteWidth2 = other.getSprite().getWidth();

            // The inequalities are strict, so edges that only touch do not collide: x=0 with width
            // 10 against x2=10 gives 0+10 > 10, which is false.
            if (
                    entPos.getX() < entPos2.getX() + spriteWidth2 &&
                            entPos.getX() + spriteWidth1 > entPos2.getX() &&
                            entPos.getY() < entPos2.getY() + spriteHeight2 &&
                            entPos.getY() + spriteHeight1 > entPos2.getY()) {
                return true;
            } else {
                return false;
            }
        } catch (NullPointerException e) {
            // a missing PositionPart or sprite counts as no collision
            return false;
        }

    }
}
