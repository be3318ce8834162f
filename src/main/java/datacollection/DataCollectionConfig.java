/*
 * Keeps a per-name flag for whether data collection is on by default. The flag is seeded at
 * construction from shared preferences, or from manifest meta-data when no value is stored. The
 * synchronized setter publishes a state event only when the value actually changes.
 */
package datacollection;

import compat.ContextHelper;

import consent.DataCollectionState;

import events.EventPublisher;
import events.RegistryEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final Context context;
    public final EventPublisher listener;
    public final SharedPreferences prefs;

    public boolean dataCollectionDefaultEnabled;

    // Reads the default from the app manifest meta-data, falling back to enabled
    public final boolean readManifestDataCollectionEnabled() {
        BaseBundle bundle;
        Context context = this.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null and
                // the manifest value would never be read.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                // Requiring the key avoids getBoolean's false default, so an app that sets nothing
                // falls through to true.
                if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return true;
    }

    public final synchronized void setDataCollectionDefaultEnabled(boolean enabled) {
        // The equality check makes repeated calls with the same value no-ops, so listeners hear
        // only real transitions.
        if (this.dataCollectionDefaultEnabled != enabled) {
            this.dataCollectionDefaultEnabled = enabled;
            this.listener.publish(new RegistryEvent(new DataCollectionState(enabled, false)));
        }
    }

    public DataCollectionConfig(Context context, String str, EventPublisher publisher) {
        this.context = ContextHelper.toStorageContext(context);
        // The preferences file name ends with str, so configs built with different names keep
        // separate stored defaults.
        this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        this.listener = publisher;
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            this.dataCollectionDefaultEnabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            this.dataCollectionDefaultEnabled = readManifestDataCollectionEnabled();
        }
    }
}
