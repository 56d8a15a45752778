package dk.garvidor.mmmi.room;

import dk.garvidor.mmmi.common.data.GameData;
import dk.garvidor.mmmi.common.data.World;

/**
 * Public class over a package-private interface, so outside callers reach process only through
 * this type.
 */
public class MapControlSystem implements WorldMapProcessingService {

    @Override
    public void process(GameData gameData, World world) {

    }
}
