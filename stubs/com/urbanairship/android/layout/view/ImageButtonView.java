// Stand-in for Airship's ImageButtonView: the layout's image button view.
package com.urbanairship.android.layout.view;

import android.content.Context;

public class ImageButtonView extends android.widget.ImageButton {
    public ImageButtonView(Context context) {
        super(context);
    }
}
