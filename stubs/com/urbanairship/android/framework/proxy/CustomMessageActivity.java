// Stand-in for Airship's framework proxy: the activity that shows a custom message.
package com.urbanairship.android.framework.proxy;

import android.app.Activity;

public class CustomMessageActivity extends Activity {
}
