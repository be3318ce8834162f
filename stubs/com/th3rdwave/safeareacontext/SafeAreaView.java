// Stand-in for react-native-safe-area-context's SafeAreaView: its static field.
package com.th3rdwave.safeareacontext;

public final class SafeAreaView {
    // How long the UI thread waits for the layout pass, in ms.
    public static final long f = 500;

    private SafeAreaView() {}
}
