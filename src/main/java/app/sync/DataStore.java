/*
 * Reads and writes long values in SharedPreferences under string keys.
 */
package app.sync;

import android.content.SharedPreferences;

public final class DataStore {
    private final SharedPreferences prefs;

    public DataStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply() updates the in-memory values at once and persists them in the background,
        // reporting no disk failure to the caller.
        prefs.edit().putLong(key, value).apply();
    }
}
