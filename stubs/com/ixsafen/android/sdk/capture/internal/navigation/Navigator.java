// Stand-in for the Ixsafen capture SDK's navigator: opens a screen over the stack.
package com.ixsafen.android.sdk.capture.internal.navigation;

public interface Navigator {
    void navigateTo(Screen screen);

    void exitCurrentScreen();
}
