// Stand-in for the measurement SDK's result receiver: waits a while for the bundle a task answers with.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class D_2 {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile Bundle answer;

    /** Takes the answer. */
    public void a(Bundle bundle) {
        answer = bundle;
        answered.countDown();
    }

    /** The answer, or null when none came within timeoutMs. */
    public Bundle d(long timeoutMs) {
        try {
            answered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    /** The answer's string, or null. */
    public String F(long timeoutMs) {
        return (String) G(d(timeoutMs), String.class);
    }

    /** The value in an answer when it has the type, else null. */
    public static Object G(Bundle bundle, Class<?> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
