/*
 * Wraps the context's package manager in a PackageInfoSource, or returns null when the context has
 * none.
 */
package wrappers;

import android.content.Context;

import app.version.PackageInfoSource;

public final class PackageManagers {
    public static PackageInfoSource get(Context context) {
        return context.getPackageManager() == null ? null : new PackageInfoSource(context.getPackageManager());
    }
}
