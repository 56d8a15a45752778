/*
 * Pairs a callback that receives OpenADRAction values with the OpenADREventFilter that each
 * subscriber supplies.
 */
package dk.garvidor.mmmi.controleum.impl.openadr.api;

import dk.garvidor.mmmi.controleum.impl.openadr.api.filter.OpenADREventFilter;

public interface OpenADRSubscriber {

    void notify(OpenADRAction event);

    OpenADREventFilter getFilter();

}
