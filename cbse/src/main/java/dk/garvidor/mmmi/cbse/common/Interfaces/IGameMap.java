/*
 * Contract for a map that builds rooms from a number, reports its level, and gives a background
 * texture path per level.
 */
package dk.garvidor.mmmi.cbse.common.Interfaces;

public interface IGameMap {
    void constructRooms(int roomToLoad);

    String getBackgroundTexturePath(int level);

    int getLevel();
}
