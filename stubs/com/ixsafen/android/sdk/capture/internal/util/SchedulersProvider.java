// Stand-in for the capture SDK's Rx schedulers provider.
package com.ixsafen.android.sdk.capture.internal.util;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public interface SchedulersProvider {
    default Scheduler getIo() {
        return Schedulers.io();
    }

    default Scheduler getSingle() {
        return Schedulers.single();
    }

    default Scheduler getUi() {
        return Schedulers.from(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }

    default Scheduler getTimer() {
        return Schedulers.computation();
    }
}
