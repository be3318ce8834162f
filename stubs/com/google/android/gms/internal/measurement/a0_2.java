// Stand-in for the measurement SDK's log-event task: keeps the event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class a0_2 implements Runnable {
    private final i0 sdk;
    private final String entry;

    public a0_2(i0 sdk, String origin, String name, Bundle params, boolean fromApp, int kind) {
        this.sdk = sdk;
        this.entry = origin + " " + name + " " + params;
    }

    @Override
    public void run() {
        sdk.events.add(entry);
    }
}
