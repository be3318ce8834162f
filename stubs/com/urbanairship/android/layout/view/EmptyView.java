// Stand-in for Airship's EmptyView: a layout view that shows nothing.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.view.View;

public class EmptyView extends View {
    public EmptyView(Context context) {
        super(context);
    }
}
