// Stand-in for the Ixsafen capture SDK: the user-consent repository.
package com.ixsafen.android.sdk.capture.ui.userconsent;

import io.reactivex.rxjava3.core.Notification;

public class UserConsentRepository {
    public static Object d(Throwable error) {
        return Notification.createOnError(error);
    }
}
