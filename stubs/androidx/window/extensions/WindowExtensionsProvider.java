// Stand-in for androidx.window's extensions provider: none, so it throws.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replaced by the vendor implementation");
    }
}
