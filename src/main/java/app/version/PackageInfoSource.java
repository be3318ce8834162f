/*
 * Wraps PackageManager so that callers pass the flags first; they are swapped into the platform's
 * argument order.
 */
package app.version;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoSource {
    private final PackageManager packageManager;

    public PackageInfoSource(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        // The platform throws NameNotFoundException when no installed package has this name.
        return packageManager.getPackageInfo(packageName, flags);
    }
}
