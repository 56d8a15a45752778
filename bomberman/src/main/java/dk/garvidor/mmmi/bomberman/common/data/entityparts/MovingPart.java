package dk.garvidor.mmmi.bomberman.common.data.entityparts;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;

public class MovingPart implements EntityPart{
    // variables
    private float delta = Gdx.graphics.getDeltaTime();
    private float speed;
    private boolean up;
    private boolean down;
    private boolean left;
    private boolean right;

    public MovingPart(float speed) {
        this.speed = speed;
    }

    public void setUp(boolean up) {
        // Changes only when the value matches whether W is held now; otherwise the old flag stays.
        if(up == Gdx.input.isKeyPressed(Input.Keys.W)) this.up = up;
    }

    public void setDown(boolean down) {
        if(down == Gdx.input.isKeyPressed(Input.Keys.S)) this.down = down;
    }

    public void setLeft(boolean left) {
        if(left == Gdx.input.isKeyPressed(Input.Keys.A)) this.left = left;
    }

    public void setRight(boolean right) {
        if(right == Gdx.input.isKeyPressed(Input.Keys.D)) this.right = right;
    }


    @Override
    public void process(GameData gameData, Entity entity) {
        // override speed from entity
        speed = 50f;
        delta = gameData.getDelta();

        //get the current Position of the Entity
        PositionPart positionPart = entity.getPart(PositionPart.class);
        //Use the position parts x and y as a temporary storage for movement
        float x = positionPart.getX();
        float y = positionPart.getY();

        //Do the actual movement
        if(up) y += delta * speed;
        if(down) y -= delta * speed;
        if(left) x -= delta * speed;
        if(right) x += delta * speed;

        //Set the entity to it's new location
        positionPart.setX(x);
        positionPart.setY(y);


    }
}
