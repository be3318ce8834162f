/*
 * Holds a log tag, and each time onAirshipReady is called it queues a push-registration update
 * job. Under the FCM provider it first clears the saved token when that token differs from the
 * tag. A static helper prefixes messages with a tag and tolerates malformed format strings.
 */
package components;

import android.text.TextUtils;
import android.util.Log;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushProvider;
import com.urbanairship.push.fcm.FcmPushProvider;

import core.AirshipCallback;
import app.sync.Feature;

import format.StringFormat;

import jobs.JobInfo;
import jobs.JobInfoBuilder;

import push.PushComponent;

import text.Strings;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PushRegistrationUpdater implements Identifiable, AirshipCallback {
    public final String tag;
    public PushRegistrationUpdater() {
        // The default tag puts the current process UID and PID ahead of a fixed suffix.
        tag = StringFormat.concat("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ")
                .concat("SplitInstallListenerRegistry");
    }
    public PushRegistrationUpdater(String tokenOrPrefix) {
        tag = tokenOrPrefix; }
    public static String formatMessage(String tokenOrPrefix, String message, Object... params) {
    	String tag = tokenOrPrefix;
        // Formatting runs only when params are given, so a lone message with a literal % passes
        // through unchanged. If String.format rejects the pattern, the error is logged and the
        // params are appended in brackets instead, e.g. "x=%d" with "a" gives "x=%d [a]".
        if (params.length > 0) {
            try { message = String.format(Locale.US, message, params); } catch (IllegalFormatException e1) { Log.e("PlayCore", "Unable to format ".concat(message), e1); message = message + " [" + TextUtils.join(", ", params) + "]"; }
        }
        return Strings.concat(tag, " : ", message);
    }
    @Override public final String getIdentifier() { throw null; }
    // Re-schedules push registration, clearing the token first when it changed
    @Override public void onAirshipReady(UAirship airship) {
    	PushComponent manager = (PushComponent) airship.i; if (!manager.features.isEnabled(new Feature[] {Feature.PUSH})) return;
        PushProvider provider = manager.pushProvider; if (provider == null) return;
        // A null tag never clears the token. Any other tag clears it unless it equals the stored
        // value, and it also clears when no value is stored.
        if (provider.getClass().equals(FcmPushProvider.class)) {
            final String prev = manager.preferences.getString("com.urbanairship.push.REGISTRATION_TOKEN_KEY", null);
            if ((tag != null) && !tag.equals(prev)) { manager.clearPushToken(); }
        }
        // The job targets PushComponent by class name with schedule mode 0 and is dispatched
        // whether or not the token was cleared.
        JobInfoBuilder builder = JobInfo.newBuilder(); builder.action = "ACTION_UPDATE_PUSH_REGISTRATION"; builder.componentName = PushComponent.class.getName(); builder.scheduleMode = 0;
        JobInfo request = builder.build();
        manager.jobDispatcher.dispatch(request);
    }
}
