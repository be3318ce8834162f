package z9;

import U0.k_2;

/** A request for location updates: interval in ms and minimum displacement in m (null = any). */
public final class e {
    public final long interval;
    public final Float minDisplacement;

    public e(k_2 builder) {
        this.interval = builder.b;
        this.minDisplacement = builder.a;
    }
}
