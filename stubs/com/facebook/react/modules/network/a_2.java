// Stand-in for R8-merged WebView script callbacks (kind 1: module page, 2: link).
package com.facebook.react.modules.network;

import android.webkit.ValueCallback;

public final class a_2 implements ValueCallback<String> {
    public final Object target;
    public final int kind;
    public String result;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        result = value;
    }
}
