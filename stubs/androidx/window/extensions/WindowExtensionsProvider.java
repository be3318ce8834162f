// Stand-in for androidx.window's extensions provider stub: this device ships no vendor
// implementation, so asking for the extensions throws as the library's stub does.
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replaced by the vendor implementation");
    }
}
