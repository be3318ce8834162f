// Stand-in for androidx's API 26-29 insets controller (as G0_2 does).
package androidx.core.view;

import android.view.Window;

import app.config.ConfigProvider;

public class H0_2 extends G0_2 {
    public H0_2(Window window, ConfigProvider configProvider) {
        super(window, configProvider);
    }
}
