// Stand-in for the measurement SDK's ad exposure task: kind 1 begins, 2 ends one.
package com.google.android.gms.internal.measurement;

public class T_2 implements Runnable {
    private final i0 sdk;
    private final String adUnitId;
    private final int kind;

    public T_2(i0 sdk, String adUnitId, int kind) {
        this.sdk = sdk;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        sdk.adExposures.add((kind == 1 ? "begin " : "end ") + adUnitId);
    }
}
