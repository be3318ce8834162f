/*
 * Builds an exception reading the code, a colon and the message, or "status" plus the code when
 * the message is null; e.g. code 7 without a message gives "7: status 7".
 */
package statuses;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInStatusMapper {
    public static Exception toError(Status status) {
        String message = status.statusMessage != null ? status.statusMessage : "status " + status.statusCode;
        return new Exception(status.statusCode + ": " + message);
    }
}
