// Stand-in for React Native's UIManager: resolves a view by its tag.
package com.facebook.react.bridge;

import android.view.View;

public interface UIManager {
    View resolveView(int reactTag);
}
