// Stand-in for androidx.core (androidx.core.view): the window insets controller from API 26 to 29, which sets light status bars as G0_2 does.
package androidx.core.view;

import android.view.Window;

import app.config.ConfigProvider;

public class H0_2 extends G0_2 {
    public H0_2(Window window, ConfigProvider configProvider) {
        super(window, configProvider);
    }
}
