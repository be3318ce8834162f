// Stand-in for React Native's ViewManagerRegistry: a reports a stopped surface.
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class ViewManagerRegistry {
    public interface SurfaceListener {
        void onSurfaceStopped(int surfaceId);
    }

    public static void a(ArrayList<SurfaceListener> viewManagers, int surfaceId) {
        for (SurfaceListener viewManager : viewManagers) {
            viewManager.onSurfaceStopped(surfaceId);
        }
    }
}
