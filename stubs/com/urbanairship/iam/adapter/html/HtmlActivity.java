// Stand-in for Airship's in-app HTML activity: k(delay) loads the page later.
package com.urbanairship.iam.adapter.html;

import android.app.Activity;

public class HtmlActivity extends Activity {
    public long lastLoadDelay = -1;

    public void k(long delay) {
        lastLoadDelay = delay;
    }
}
