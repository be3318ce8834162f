// Stand-in for Airship's framework proxy: the activity that shows the message center.
package com.urbanairship.android.framework.proxy;

import android.app.Activity;

public class CustomMessageCenterActivity extends Activity {
}
