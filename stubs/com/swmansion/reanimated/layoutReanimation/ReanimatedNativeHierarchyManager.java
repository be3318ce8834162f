// Stand-in for Reanimated's hierarchy manager: b removes a view after its exit.
package com.swmansion.reanimated.layoutReanimation;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ViewGroupManager;

import java.util.ArrayList;

public class ReanimatedNativeHierarchyManager {
    public static void b(ArrayList<View> pending, View view, ViewGroupManager manager, ViewGroup parent) {
        pending.remove(view);
        parent.removeView(view);
    }
}
