/*
 * Declares operations that read and write double values addressed by group and item, and close;
 * each can throw SL4DCOMException.
 */
package dk.garvidor.mmmi.gc.impl.sl4connector;

public interface SL4DCOMConnector {
    void close() throws SL4DCOMException;
    double readValue(String group, String item) throws SL4DCOMException;
    void writeValue(String group, String item, double value) throws SL4DCOMException;
}
