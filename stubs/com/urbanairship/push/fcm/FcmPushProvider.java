// Stand-in for Airship's FCM push provider: the FCM token source (type only).
package com.urbanairship.push.fcm;

import com.urbanairship.push.PushProvider;

public class FcmPushProvider implements PushProvider {
}
