// Stand-in for androidx's API 30+ insets controller; c is its window.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

import app.config.ConfigProvider;
import app.convert.InsetsControllerImpl;

public class J0_2 implements InsetsControllerImpl {
    public final WindowInsetsController controller;
    public final ConfigProvider configProvider;
    public Window c;

    public J0_2(WindowInsetsController controller, ConfigProvider configProvider) {
        this.controller = controller;
        this.configProvider = configProvider;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Ignores window c; androidx also sets the view flag through it.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
