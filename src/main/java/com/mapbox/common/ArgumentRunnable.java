/*
 * Defers one of four static calls until run(), chosen by kind: kinds 0 to 2 cast the stored
 * argument to Function1, and every other kind casts it to Throwable.
 */
package com.mapbox.common;

import kotlin.jvm.functions.Function1;

public final class ArgumentRunnable implements Runnable {
    public final Object argument;
    public final int kind;

    public ArgumentRunnable(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LifecycleService.b((Function1) this.argument);
                return;
            case 1:
                LifecycleService.a((Function1) this.argument);
                return;
            case 2:
                LifecycleUtils.d((Function1) this.argument);
                return;
            // Any kind above 2, or negative, ends here, so the argument must then be a Throwable
            // or the cast throws.
            default:
                RunloopErrorHandler.a((Throwable) this.argument);
                return;
        }
    }
}
