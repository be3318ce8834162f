// Stand-in for Airship's layouts: the LinearLayoutView container view.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutView extends LinearLayout {
    public LinearLayoutView(Context context) {
        super(context);
    }
}
