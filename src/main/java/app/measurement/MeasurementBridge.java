/*
 * Implements MeasurementInterface by delegating to a wrapped i0 instance. Writes and ad-exposure
 * calls wrap their arguments in a task object and hand it to the instance's b method. Some reads
 * call the instance directly. Others pass a new D_2 into a Z_2 task, whose integer argument
 * differs per query, and then read that D_2 back.
 */
package app.measurement;

import android.os.Bundle;

import app.internal.MeasurementInterface;

import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.i0;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementInterface {
    public final i0 measurement;

    public MeasurementBridge(i0 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        i0 sdk = this.measurement;
        sdk.b(new a0_2(sdk, origin, name, params, true, 1));
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        i0 sdk = this.measurement;
        // Begin and end exposure use the same T_2 task type and differ only in the last argument,
        // 1 versus 2.
        sdk.b(new T_2(sdk, adUnitId, 1));
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        i0 sdk = this.measurement;
        sdk.b(new T_2(sdk, adUnitId, 2));
    }

    @Override
    public final long generateEventId() {
        i0 sdk = this.measurement;
        D_2 receiver = new D_2();
        sdk.b(new Z_2(sdk, receiver, 2));
        // D_2.G converts the received value to Long. A null result sends control to the local
        // fallback below.
        Long result = (Long) D_2.G(receiver.d(500L), Long.class);
        if (result == null) {
            // no value arrived in time: fall back to a locally generated id
            long random = (new Random(System.nanoTime() ^ System.currentTimeMillis())).nextLong();
            // Combines a new Random, seeded from nanoTime XOR currentTimeMillis, with sdk.d after
            // pre-incrementing it. The long addition wraps silently on overflow.
            return random + ++sdk.d;
        }

        return result;
    }

    @Override
    public final String getCachedAppInstanceId() {
        i0 sdk = this.measurement;
        D_2 receiver = new D_2();
        sdk.b(new Z_2(sdk, receiver, 1));
        // Unlike the other Z_2 reads, this one passes 50 rather than 500 to F.
        return receiver.F(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        i0 sdk = this.measurement;
        D_2 receiver = new D_2();
        sdk.b(new Z_2(sdk, receiver, 4));
        return receiver.F(500L);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        // Direct synchronous delegation, as in the two list and map queries below; no task or D_2
        // is involved.
        return this.measurement.c(origin);
    }

    @Override
    public final String getCurrentScreenName() {
        i0 sdk = this.measurement;
        D_2 receiver = new D_2();
        sdk.b(new Z_2(sdk, receiver, 3));
        return receiver.F(500L);
    }

    @Override
    public final String getGmpAppId() {
        i0 sdk = this.measurement;
        D_2 receiver = new D_2();
        sdk.b(new Z_2(sdk, receiver, 0));
        return receiver.F(500L);
    }

    @Override
    public final List getConditionalUserProperties(String name, String prefix) {
        return this.measurement.e(name, prefix);
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.measurement.f(origin, prefix, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle properties) {
        i0 sdk = this.measurement;
        // Setting and clearing conditional properties use different task types, Q_2 and S_2, and
        // both are created with a trailing 0.
        sdk.b(new Q_2(sdk, properties, 0));
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        i0 sdk = this.measurement;
        sdk.b(new S_2(sdk, name, origin, params, 0));
    }
}
