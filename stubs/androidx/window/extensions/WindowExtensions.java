// Stand-in for the vendor window extensions: reports the vendor API level.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
