// Stand-in for the measurement SDK's set-conditional-user-property task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Q_2 implements Runnable {
    private final i0 sdk;
    private final Bundle properties;

    public Q_2(i0 sdk, Bundle properties, int kind) {
        this.sdk = sdk;
        this.properties = properties;
    }

    @Override
    public void run() {
        // Only listed in i0, unlike the SDK, which calls its service.
        sdk.conditionalProperties.add(properties);
    }
}
