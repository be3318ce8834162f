package z9;

import U0.k_2;

// A location update request: interval in ms, minimum displacement in m (null = any).
public final class e {
    public final long interval;
    public final Float minDisplacement;

    public e(k_2 builder) {
        this.interval = builder.b;
        this.minDisplacement = builder.a;
    }
}
