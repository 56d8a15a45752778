/*
 * Advances the timer of each Bomb entity in the world on every processing pass. It does this by
 * passing the frame's elapsed delta from GameData to that bomb's TimerPart.
 */
package dk.garvidor.mmmi.bomberman.bomb;

import dk.garvidor.mmmi.bomberman.common.data.Entity;
import dk.garvidor.mmmi.bomberman.common.data.GameData;
import dk.garvidor.mmmi.bomberman.common.data.World;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.LifePart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.MovingPart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.PositionPart;
import dk.garvidor.mmmi.bomberman.common.data.entityparts.TimerPart;
import dk.garvidor.mmmi.bomberman.common.services.IEntityProcessingService;
import dk.garvidor.mmmi.bomberman.commonbomb.Bomb;

public class BombProcessor implements IEntityProcessingService {

    /**
     * Runs once per processing pass. The world supplies the bombs, and gameData supplies the time
     * elapsed since the previous pass.
     */
    @Override
    public void process(GameData gameData, World world) 
    {
        
     // Get all Bombs
        for (Entity b : world.getEntities(Bomb.class)) 
        {
            
            PositionPart bombPosition = b.getPart(PositionPart.class);
                MovingPart movingpart = b.getPart(MovingPart.class);
                TimerPart timerpart = b.getPart(TimerPart.class);
                LifePart lifepart = b.getPart(LifePart.class);

                    bombPosition.getX();
                    bombPosition.getY();
                    bombPosition.getRadians();

                    
                    Bomb bomb = new Bomb();
                    
                    bomb.add(new TimerPart(5));
                    
                     
                    // Feeding in the elapsed delta ties the countdown to real time rather than to
                    // the number of passes.
                    timerpart.reduceExpiration(gameData.getDelta());
        }

        
    }

    
}
