// Stand-in for Airship's ModalActivity: shows a modal layout, reports its dismissal.
package com.urbanairship.android.layout.ui;

import android.app.Activity;

public class ModalActivity extends Activity {
    public boolean dismissReported;

    public static void i(ModalActivity activity) {
        activity.dismissReported = true;
    }
}
