/*
 * An immutable pairing of a Date with a value of type T, both fixed by the constructor and
 * returned as given.
 */
package dk.garvidor.mmmi.controleum.impl.entities.units;

import java.util.Date;

/**
 * A value taken at one time.
 */
public class Sample<T> {
    private final Date time;
    private final T sample;

    public Sample(Date time, T sample) {
        this.time = time;
        this.sample = sample;
    }

    public Date getTime() {
        return time;
    }

    public T getSample() {
        return sample;
    }
}
