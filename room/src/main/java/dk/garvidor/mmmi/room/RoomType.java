/*
 * Lists six room kinds as enum constants; their declaration order sets each ordinal.
 */
package dk.garvidor.mmmi.room;

public enum RoomType {
    TREASURE, KEY, BOSS,REGULAR,  NONE, START
}
