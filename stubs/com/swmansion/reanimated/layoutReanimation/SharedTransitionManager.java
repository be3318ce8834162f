// Stand-in for an animation library's shared transitions: keeps watched roots.
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;
import java.util.ArrayList;
import java.util.List;

public class SharedTransitionManager {
    public final List<ViewParent> roots = new ArrayList<>();

    public static void a(SharedTransitionManager manager, ViewParent root) {
        if (!manager.roots.contains(root)) manager.roots.add(root);
    }
}
