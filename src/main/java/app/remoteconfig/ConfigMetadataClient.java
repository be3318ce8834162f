package app.remoteconfig;

import android.content.SharedPreferences;

// Edits hold lock.
public class ConfigMetadataClient {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
