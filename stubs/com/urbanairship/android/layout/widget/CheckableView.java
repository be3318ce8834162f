// Stand-in for Airship's checkable layout view: keeps its checked-change listener.
package com.urbanairship.android.layout.widget;

import android.content.Context;
import android.view.View;

public class CheckableView extends View {
    public interface OnCheckedChangeListener {}

    public static class ViewAdapter {
        public final View a;

        public ViewAdapter(View view) {
            a = view;
        }
    }

    public OnCheckedChangeListener checkedChangeListener;

    public final ViewAdapter checkableView;

    public CheckableView(Context context) {
        this(context, new View(context));
    }

    public CheckableView(Context context, View inner) {
        super(context);
        checkableView = new ViewAdapter(inner);
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }
}
