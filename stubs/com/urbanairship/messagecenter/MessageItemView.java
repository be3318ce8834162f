// Stand-in for Airship's message center: a message row, click listener h.
package com.urbanairship.messagecenter;

import android.content.Context;
import android.widget.FrameLayout;

public class MessageItemView extends FrameLayout {
    public android.view.View.OnClickListener h;

    public MessageItemView(Context context) {
        super(context);
    }
}
