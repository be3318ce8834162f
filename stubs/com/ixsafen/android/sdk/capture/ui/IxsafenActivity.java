// Stand-in for the Ixsafen capture SDK: the flow activity; n records step fragments.
package com.ixsafen.android.sdk.capture.ui;

import androidx.fragment.app.Fragment;

import com.ixsafen.android.sdk.capture.flow.FlowStepDirection;

import java.util.ArrayList;
import java.util.List;

public class IxsafenActivity {
    public final List<Object[]> shown = new ArrayList<>();

    public static void n(IxsafenActivity activity, FlowStepDirection direction, Fragment fragment, String tag) {
        activity.shown.add(new Object[]{direction, fragment, tag});
    }
}
