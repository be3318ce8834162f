// Stand-in for the measurement SDK's clear-conditional-user-property task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class S_2 implements Runnable {
    private final i0 sdk;
    private final String name;

    public S_2(i0 sdk, String name, String origin, Bundle params, int kind) {
        this.sdk = sdk;
        this.name = name;
    }

    @Override
    public void run() {
        // Removes matches locally; origin and params go unused here.
        sdk.conditionalProperties.removeAll(sdk.e(name, null));
    }
}
