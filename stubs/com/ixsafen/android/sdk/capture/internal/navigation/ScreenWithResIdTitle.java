// Stand-in for the Ixsafen capture SDK: a screen titled by a string resource.
package com.ixsafen.android.sdk.capture.internal.navigation;

import androidx.fragment.app.Fragment;

public interface ScreenWithResIdTitle extends Screen {
    int getTitleResId();

    Fragment createFragment();
}
