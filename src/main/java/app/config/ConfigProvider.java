package app.config;

import android.view.View;

// The view whose window's system bars are configured.
public final class ConfigProvider {
    public final View view;

    public ConfigProvider(View view) {
        this.view = view;
    }
}
