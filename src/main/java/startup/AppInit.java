package startup;

import android.app.Application;

/** Remembers the application once the SDK starts. */
public final class AppInit {
    public static Application application;

    public static void init(Application app) {
        if (application == null) application = app;
    }
}
