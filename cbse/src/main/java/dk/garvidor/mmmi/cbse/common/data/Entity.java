package dk.garvidor.mmmi.cbse.common.data;

import com.badlogic.gdx.graphics.g2d.Sprite;

import dk.garvidor.mmmi.cbse.common.data.entityparts.EntityPart;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A game object: a unique ID, its parts by class and the sprite it is drawn with.
 */
public class Entity {

    private final UUID ID = UUID.randomUUID();

    private final Map<Class, EntityPart> parts = new ConcurrentHashMap<>();

    private Sprite sprite;

    public String getID() {
        return ID.toString();
    }

    /**
     * Adds a part, replacing any earlier part of the same class.
     */
    public void add(EntityPart part) {
        parts.put(part.getClass(), part);
    }

    /**
     * Returns the part of the given class, or null if the entity has none.
     */
    public <E extends EntityPart> E getPart(Class<E> partClass) {
        return (E) parts.get(partClass);
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    /**
     * Every entity takes part in collisions unless a subclass says otherwise.
     */
    public boolean isIsCollidable() {
        return true;
    }

    /**
     * Called once the graphics are up, to load what the entity draws; does nothing here.
     */
    public void create() {
    }
}
