/*
 * Gives the enemy its look: create sets its sprite to the 22 by 20 pixel region at the top-left
 * corner of the zombie image.
 */
package dk.garvidor.mmmi.osgizombie;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import dk.garvidor.mmmi.cbse.common.enemy.Enemy;

/**
 * The Zombie enemy.
 */
public class Zombie extends Enemy {

    @Override
    public void create(){
        setSprite(new Sprite(new Texture("img/zombie.png"), 0, 0, 22, 20));
    }
}
