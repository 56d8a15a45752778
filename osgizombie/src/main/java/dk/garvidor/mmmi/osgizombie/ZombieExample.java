/*
 * Opens a 320 by 240 window whose render loop sets the frame delta, runs the collider, clears the
 * screen and draws every entity that has both a position and a sprite. create must run first: it
 * registers the input processor, lets the plug-in fill the world and calls create on each entity
 * before the first frame. A frame counter ends the run and prints each entity's position, sprite
 * size and life.
 */
package dk.garvidor.mmmi.osgizombie;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import dk.garvidor.mmmi.cbse.common.data.Entity;
import dk.garvidor.mmmi.cbse.common.data.GameData;
import dk.garvidor.mmmi.cbse.common.data.World;
import dk.garvidor.mmmi.cbse.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.cbse.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.cbse.core.managers.GameInputProcessor;
import dk.garvidor.mmmi.osgicollision.Collider;

/**
 * Example host, not part of the game: the game's core is not in this repository, so this window
 * does the host's part. It starts the zombie plug-in, creates the entities it added, runs the
 * collider every frame and draws each sprite at its position, then closes after 300 frames (five seconds).
 */
public class ZombieExample extends ApplicationAdapter {

    /**
     * Frames drawn before the summary is printed and the window closes.
     */
    private static final int FRAMES = 300;

    private final GameData gameData = new GameData();
    private final World world = new World();
    private final Collider collider = new Collider();
    private SpriteBatch batch;
    private int frame;

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Zombie");
        config.setWindowedMode(320, 240);
        // Caps the frame rate at 60 while the window has focus.
        config.setForegroundFPS(60);
        config.disableAudio(true);
        new Lwjgl3Application(new ZombieExample(), config);
    }

    @Override
    public void create() {
        // Input reaches gameData through the processor, so the plug-in sees key state once it
        // starts.
        Gdx.input.setInputProcessor(new GameInputProcessor(gameData));
        new ZombiePlugin().start(gameData, world);
        // Entities exist only after the plug-in starts, so each one gets its create call here,
        // before any frame is drawn.
        for (Entity entity : world.getEntities()) {
            entity.create();
        }
        // Made in create, where libGDX already has its GL context.
        batch = new SpriteBatch();
        System.out.println("Zombie plug-in started: " + world.getEntities().size() + " entity");
    }

    @Override
    public void render() {
        // The delta is stored before the collider runs, so processing sees this frame's time.
        gameData.setDelta(Gdx.graphics.getDeltaTime());
        // Collision comes before drawing, so each frame shows its own result.
        collider.process(gameData, world);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        for (Entity entity : world.getEntities()) {
            PositionPart position = entity.getPart(PositionPart.class);
            Sprite sprite = entity.getSprite();
            // An entity lacking either part is skipped, not drawn at the origin.
            if (position != null && sprite != null) {
                sprite.setPosition(position.getX(), position.getY());
                sprite.draw(batch);
            }
        }
        batch.end();

        // The pre-increment makes the 300th call print the summary, once.
        if (++frame == FRAMES) {
            // Unlike the drawing loop, this one reads position, sprite and life without checks, so
            // every entity needs all three by the last frame.
            for (Entity entity : world.getEntities()) {
                PositionPart position = entity.getPart(PositionPart.class);
                System.out.println(entity.getClass().getSimpleName() + " drawn " + frame + " frames at ("
                        + position.getX() + ", " + position.getY() + "), "
                        + entity.getSprite().getWidth() + "x" + entity.getSprite().getHeight()
                        + ", life " + entity.getPart(LifePart.class).getLife());
            }
            // Asks libGDX to close the window, after which it calls dispose.
            Gdx.app.exit();
        }
    }

    @Override
    public void dispose() {
        batch.dispose();
    }
}
