// Stand-in for the Ixsafen capture SDK: the user-consent repository; a failed consent load is turned into an error notification value.
package com.ixsafen.android.sdk.capture.ui.userconsent;

import io.reactivex.rxjava3.core.Notification;

public class UserConsentRepository {
    /** The value a failed consent load is replaced with. */
    public static Object d(Throwable error) {
        return Notification.createOnError(error);
    }
}
