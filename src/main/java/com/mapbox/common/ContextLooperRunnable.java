/*
 * Bundles a Context, a Looper and a Function1 so that a later run() can forward all three to one
 * of two LifecycleUtils methods. Kind 0 picks LifecycleUtils.a and every other value picks
 * LifecycleUtils.e.
 */
package com.mapbox.common;

import android.content.Context;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class ContextLooperRunnable implements Runnable {
    public final Context context;
    public final Function1 callback;
    public final int kind;
    public final Looper looper;

    public ContextLooperRunnable(Context context, Looper looper, Function1 function1, int i) {
        this.kind = i;
        this.context = context;
        this.looper = looper;
        this.callback = function1;
    }

    @Override
    public final void run() {
        // Kind is final and fixed at construction, so each instance forwards to the same method
        // every time it runs. The three values reach the callee in the same order they were given
        // to the constructor.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Looper looper = this.looper;
                Function1 function1 = this.callback;
                LifecycleUtils.a(context, looper, function1);
                return;
            default:
                Context context2 = this.context;
                Looper looper2 = this.looper;
                Function1 function12 = this.callback;
                LifecycleUtils.e(context2, looper2, function12);
                return;
        }
    }
}
