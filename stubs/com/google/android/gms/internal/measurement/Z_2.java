// Stand-in for a measurement query: 0 app id, 1 instance id, 2 event id, 3-4 screen.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class Z_2 implements Runnable {
    private final i0 sdk;
    private final D_2 receiver;
    private final int code;

    public Z_2(i0 sdk, D_2 receiver, int code) {
        this.sdk = sdk;
        this.receiver = receiver;
        this.code = code;
    }

    @Override
    public void run() {
        // Code 2 gives null here; the SDK returns a generated event id.
        String[] values = {sdk.gmpAppId, sdk.appInstanceId, null, sdk.screenName, sdk.screenClass};
        Bundle answer = new Bundle();
        answer.putString("r", values[code]);
        receiver.a(answer);
    }
}
