// Stand-in for androidx's pre-API-30 insets controller (light status bar).
package androidx.core.view;

import android.view.View;
import android.view.Window;

import app.config.ConfigProvider;
import app.convert.InsetsControllerImpl;

public class G0_2 implements InsetsControllerImpl {
    public final Window window;
    public final ConfigProvider configProvider;

    public G0_2(Window window, ConfigProvider configProvider) {
        this.window = window;
        this.configProvider = configProvider;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Unlike androidx, never touches window flags; it flips only the light-status-bar view
        // flag.
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
