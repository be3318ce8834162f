/*
 * Keeps the first application passed to init; once the field is set, later init calls leave it
 * unchanged.
 */
package startup;

import android.app.Application;

public final class AppInit {
    public static Application application;

    public static void init(Application app) {
        if (application == null) application = app;
    }
}
