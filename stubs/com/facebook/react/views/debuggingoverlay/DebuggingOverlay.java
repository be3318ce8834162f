// Stand-in for React Native's debugging overlay: a clears the highlight with an id.
package com.facebook.react.views.debuggingoverlay;

import java.util.LinkedHashSet;
import java.util.Set;

public class DebuggingOverlay {
    public final Set<Integer> highlights = new LinkedHashSet<>();

    public static void a(DebuggingOverlay overlay, int id) {
        overlay.highlights.remove(id);
    }
}
