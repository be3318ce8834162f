// Stand-in for the Ixsafen capture SDK: a screen titled by a plain string.
package com.ixsafen.android.sdk.capture.internal.navigation;

public interface ScreenWithStringTitle extends Screen {
    String getTitleString();
}
