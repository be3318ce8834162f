// Stand-in for Airship's LabelView: the layout's text label view.
package com.urbanairship.android.layout.view;

import android.content.Context;

public class LabelView extends android.widget.TextView {
    public LabelView(Context context) {
        super(context);
    }
}
