// Stand-in for Airship's ModalActivity: the activity that shows a modal layout and reports its dismissal.
package com.urbanairship.android.layout.ui;

import android.app.Activity;

public class ModalActivity extends Activity {
    public boolean dismissReported;

    /** Reports that the user dismissed the modal. */
    public static void i(ModalActivity activity) {
        activity.dismissReported = true;
    }
}
