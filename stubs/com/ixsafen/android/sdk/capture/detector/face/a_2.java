// Stand-in for an R8-merged SDK lambda (kind 20): copies config options to a target.
package com.ixsafen.android.sdk.capture.detector.face;

import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.c_2;

import app.bridge.MutableConfigSource;

public final class a_2 implements X_2.OptionMatcher {
    private final Object target;
    private final X_2 config;
    private final int kind;

    public a_2(Object target, X_2 config, int kind) {
        this.target = target;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public boolean a(c_2 option) {
        ((MutableConfigSource) target).getMutableConfig().l(option, config.i(option), config.e(option));
        return true;
    }
}
