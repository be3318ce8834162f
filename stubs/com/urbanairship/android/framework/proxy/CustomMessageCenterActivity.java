// Stand-in for Airship's framework proxy: the message center activity.
package com.urbanairship.android.framework.proxy;

import android.app.Activity;

public class CustomMessageCenterActivity extends Activity {
}
