/*
 * A one-method predicate over EiEventSignal values from the v20b EI model, where true means the
 * signal is accepted.
 */
package dk.garvidor.mmmi.controleum.impl.openadr.api.filter;

import com.enernoc.open.oadr2.model.v20b.ei.EiEventSignal;

public interface OpenADREventFilter {

    boolean accept(EiEventSignal eventSignal);

}
