/*
 * Common identity for model parts: a settable name, an ID and an HTML help URL.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.net.URL;

public interface Element {

    public void setName(final String name);

    public String getName();

    public String getID();

    public URL getHtmlHelp();
}
