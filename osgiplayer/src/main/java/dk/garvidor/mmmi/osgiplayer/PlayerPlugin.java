package dk.garvidor.mmmi.osgiplayer;

/**
 * The player plug-in; the bundle's Activator builds it when the bundle starts.
 */
public class PlayerPlugin {

}
