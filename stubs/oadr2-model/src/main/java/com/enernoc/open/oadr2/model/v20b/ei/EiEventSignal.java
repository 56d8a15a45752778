package com.enernoc.open.oadr2.model.v20b.ei;

/**
 * Stand-in for the OpenADR 2.0b model's event signal (not served by any registry): only the type,
 * which OpenADREventFilter takes as a parameter.
 */
public class EiEventSignal {
}
