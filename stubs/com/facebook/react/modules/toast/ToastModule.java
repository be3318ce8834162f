// Stand-in for React Native's ToastModule: shows a toast for the duration.
package com.facebook.react.modules.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastModule {
    private final Context context;

    public ToastModule(Context context) {
        this.context = context;
    }

    public static void a(ToastModule module, String message, int duration) {
        Toast.makeText(module.context, message, duration).show();
    }
}
