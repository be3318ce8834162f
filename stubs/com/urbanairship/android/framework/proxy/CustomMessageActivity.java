// Stand-in for Airship's framework proxy: the custom message activity.
package com.urbanairship.android.framework.proxy;

import android.app.Activity;

public class CustomMessageActivity extends Activity {
}
