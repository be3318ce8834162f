// Stand-in for React Native: a tells each view manager in the list that a surface stopped.
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class ViewManagerRegistry {
    /** A view manager that hears of stopped surfaces. */
    public interface SurfaceListener {
        void onSurfaceStopped(int surfaceId);
    }

    public static void a(ArrayList<SurfaceListener> viewManagers, int surfaceId) {
        for (SurfaceListener viewManager : viewManagers) {
            viewManager.onSurfaceStopped(surfaceId);
        }
    }
}
