// Stand-in for Mapbox's EGL core: tells setup-error listeners of renderer errors.
package com.mapbox.maps.renderer.egl;

import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * a notifies a copy of the listener set; b replays pending errors.
 */
public class EGLCore {
    public static void a(HashSet<?> listeners, RendererError error) {
        for (Object listener : new ArrayList<>(listeners)) ((RendererSetupErrorListener) listener).onError(error);
    }

    public static void b(LinkedList<?> pendingErrors, RendererSetupErrorListener listener) {
        for (Object error : pendingErrors) listener.onError((RendererError) error);
    }
}
