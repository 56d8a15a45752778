package dk.garvidor.mmmi.controleum.api.simulation;

/**
 * Simulates one domain; found in the domain's context.
 */
public interface SimulationManager {
}
