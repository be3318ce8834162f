package wrappers;

import android.content.Context;

import app.version.PackageInfoSource;

/** The package info source of a context, or null without a package manager. */
public final class PackageManagers {
    public static PackageInfoSource get(Context context) {
        return context.getPackageManager() == null ? null : new PackageInfoSource(context.getPackageManager());
    }
}
