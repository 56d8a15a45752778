package dk.garvidor.mmmi.controleum.api.moea;

/**
 * The settings a Solver searches with.
 */
public class SearchConfiguration {
}
