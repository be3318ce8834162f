// Stand-in for Airship's checkable layout view: keeps its checked-change listener.
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.view.View;

public class CheckableView extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChange(View view, boolean checked);
    }

    public OnCheckedChangeListener checkedChangeListener;

    public CheckableView(Context context) {
        super(context);
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }
}
