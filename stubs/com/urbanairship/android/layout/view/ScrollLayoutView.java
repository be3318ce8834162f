// Stand-in for Airship's layouts: the ScrollLayoutView container view.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.ScrollView;

public class ScrollLayoutView extends ScrollView {
    public ScrollLayoutView(Context context) {
        super(context);
    }
}
