// Stand-in for Airship's LabelButtonView: the layout's text button view.
package com.urbanairship.android.layout.view;

import android.content.Context;

public class LabelButtonView extends android.widget.Button {
    public LabelButtonView(Context context) {
        super(context);
    }
}
