// Stand-in for React Native's safe area view: pads itself by the system-bar insets it is handed and consumes them.
package com.facebook.react.views.safeareaview;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class ReactSafeAreaView extends FrameLayout {
    public ReactSafeAreaView(Context context) {
        super(context);
    }

    /** Applies the system-bar insets as padding and returns the insets with those consumed. */
    public static WindowInsetsCompat a(ReactSafeAreaView safeArea, View view, WindowInsetsCompat insets) {
        android.graphics.Insets bars = insets.insets.getInsets(WindowInsets.Type.systemBars());
        safeArea.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return new WindowInsetsCompat(new WindowInsets.Builder(insets.insets)
                .setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.NONE).build());
    }
}
