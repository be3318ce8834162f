// Stand-in for React Native's safe area view: pads by system-bar insets.
package com.facebook.react.views.safeareaview;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads itself by the system-bar insets and returns insets with those bars zeroed.
 */
public class ReactSafeAreaView extends FrameLayout {
    public ReactSafeAreaView(Context context) {
        super(context);
    }

    public static WindowInsetsCompat a(ReactSafeAreaView safeArea, View view, WindowInsetsCompat insets) {
        android.graphics.Insets bars = insets.insets.getInsets(WindowInsets.Type.systemBars());
        safeArea.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return new WindowInsetsCompat(new WindowInsets.Builder(insets.insets)
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.NONE).build());
    }
}
