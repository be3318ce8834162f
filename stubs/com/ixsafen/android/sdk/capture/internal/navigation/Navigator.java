// Stand-in for the Ixsafen capture SDK: opens a screen on top of the back stack and leaves the current one.
package com.ixsafen.android.sdk.capture.internal.navigation;

public interface Navigator {
    void navigateTo(Screen screen);

    void exitCurrentScreen();
}
