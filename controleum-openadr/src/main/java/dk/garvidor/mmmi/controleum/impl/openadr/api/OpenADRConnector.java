/*
 * A single query that reports a connection flag; nothing here opens or closes a connection.
 */
package dk.garvidor.mmmi.controleum.impl.openadr.api;

public interface OpenADRConnector {

    boolean isConnected();

}
