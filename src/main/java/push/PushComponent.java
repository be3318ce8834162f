/*
 * Bundles a privacy manager, push provider, preferences and job dispatcher for push handling;
 * clearPushToken removes the stored registration token from preferences.
 */
package push;

import android.content.SharedPreferences;

import com.urbanairship.push.PushProvider;

import app.sync.PrivacyManager;
import jobs.JobDispatcher;

public final class PushComponent {
    public static final String REGISTRATION_TOKEN_KEY = "com.urbanairship.push.REGISTRATION_TOKEN_KEY";

    public final PrivacyManager features;
    public final PushProvider pushProvider;
    public final SharedPreferences preferences;
    public final JobDispatcher jobDispatcher;

    public PushComponent(PrivacyManager features, PushProvider pushProvider, SharedPreferences preferences, JobDispatcher jobDispatcher) {
        this.features = features;
        this.pushProvider = pushProvider;
        this.preferences = preferences;
        this.jobDispatcher = jobDispatcher;
    }

    public void clearPushToken() {
        // apply updates memory at once and writes to disk asynchronously, so a read right after
        // already finds no token.
        preferences.edit().remove(REGISTRATION_TOKEN_KEY).apply();
    }
}
