/*
 * Declares no members; the world map service takes it as a parameter.
 */
package dk.garvidor.mmmi.common.data;

public class World {
}
