/*
 * Runs a per-frame loop: render sets the frame's delta in the shared game data, copies W/A/S/D
 * states into the player's moving part, moves the player, lets the bomb processor lower bomb
 * timers, then draws every player as a green circle and every bomb as a red square at its
 * position. Keys for the exit check reach the game data through the input processor installed in
 * create, and bomb timers and the player's position are logged about once a second.
 */
package dk.garvidor.mmmi.bomberman.core;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import dk.garvidor.mmmi.bomberman.OSGiCommonPlayer.Player;
import dk.garvidor.mmmi.bomberman.bomb.BombProcessor;
import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.MovingPart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.TimerPart;
import dk.garvidor.mmmi.bomberman.core.managers.GameInputProcessor;
import dk.garvidor.mmmi.bomberman.commonbomb.Bomb;

/**
 * Example host, standing in for the game's core (not in this repository): one player moved with
 * W/A/S/D (the keys its moving part reads) and one bomb whose timer runs down. It ends after the
 * seconds given as its argument (default 10), or when Enter is pressed.
 */
public class BombermanExample extends ApplicationAdapter {

    private final float runSeconds;
    /**
     * Shared with the input processor, which writes the key slots, and with the processors, which
     * read the delta.
     */
    private final GameData gameData = new GameData();
    private final World world = new World();
    private final BombProcessor bombProcessor = new BombProcessor();
    private ShapeRenderer shapes;
    private Player player;
    /**
     * Kept apart from the entity so render can set its flags and process it directly.
     */
    private MovingPart movingPart;
    private float elapsed;
    /**
     * Starts at 0, so the first frame logs; each log moves it up by one second.
     */
    private float nextLog;

    public BombermanExample(float runSeconds) {
        this.runSeconds = runSeconds;
    }

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Bomberman example");
        config.setWindowedMode(400, 300);
        config.setForegroundFPS(60);
        config.disableAudio(true);
        // args[0] is the run length in seconds as a float, e.g. "3.5"; a non-number throws
        // NumberFormatException before the window opens.
        new Lwjgl3Application(new BombermanExample(args.length > 0 ? Float.parseFloat(args[0]) : 10f), config);
    }

    @Override
    public void create() {
        shapes = new ShapeRenderer();
        Gdx.input.setInputProcessor(new GameInputProcessor(gameData));

        player = new Player();
        player.add(new PositionPart(200, 150, 0));
        movingPart = new MovingPart(50);
        player.add(movingPart);
        world.addEntity(player);

        Bomb bomb = new Bomb();
        bomb.add(new PositionPart(100, 100, 0));
        bomb.add(new TimerPart(5));
        world.addEntity(bomb);
    }

    @Override
    public void render() {
        gameData.setDelta(Gdx.graphics.getDeltaTime());
        elapsed += gameData.getDelta();

        // Passing the current key state matches the part's own check, so each flag follows its key
        // this frame.
        movingPart.setUp(Gdx.input.isKeyPressed(Input.Keys.W));
        movingPart.setDown(Gdx.input.isKeyPressed(Input.Keys.S));
        movingPart.setLeft(Gdx.input.isKeyPressed(Input.Keys.A));
        movingPart.setRight(Gdx.input.isKeyPressed(Input.Keys.D));
        // Needs the PositionPart added in create, since the part reads and writes it.
        movingPart.process(gameData, player);
        bombProcessor.process(gameData, world);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.setColor(Color.GREEN);
        for (Entity e : world.getEntities(Player.class)) {
            PositionPart p = e.getPart(PositionPart.class);
            shapes.circle(p.getX(), p.getY(), 10);
        }
        shapes.setColor(Color.RED);
        for (Entity e : world.getEntities(Bomb.class)) {
            PositionPart p = e.getPart(PositionPart.class);
            // Offsetting by half the 16-unit size centres the square on the position, as circle
            // centres on it.
            shapes.rect(p.getX() - 8, p.getY() - 8, 16, 16);
        }
        shapes.end();

        if (elapsed >= nextLog) {
            // Adding 1 instead of resetting to elapsed keeps logs on whole-second marks: at
            // elapsed 1.01 it logs and moves the mark to 2.
            nextLog += 1;
            for (Entity e : world.getEntities(Bomb.class)) {
                Gdx.app.log("Bomb", String.format("time left %.2f s", e.getPart(TimerPart.class).getExpiration()));
            }
            PositionPart p = player.getPart(PositionPart.class);
            Gdx.app.log("Player", String.format("at %.1f, %.1f", p.getX(), p.getY()));
        }
        // slot 4 is Enter in GameInputProcessor
        if (elapsed >= runSeconds || gameData.getKeys().isDown(4)) {
            Gdx.app.exit();
        }
    }

    @Override
    public void dispose() {
        shapes.dispose();
    }
}
