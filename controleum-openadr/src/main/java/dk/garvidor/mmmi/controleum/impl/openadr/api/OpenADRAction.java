package dk.garvidor.mmmi.controleum.impl.openadr.api;

/**
 * What a subscriber is told to do for an accepted event signal.
 */
public class OpenADRAction {
}
