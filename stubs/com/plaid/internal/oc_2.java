// Stand-in for the Plaid link SDK: two screens' click handlers, noting clicks.
package com.plaid.internal;

import android.view.View;

public class oc_2 {
    public static void a(_b target, View view) {
        target.clicked = view;
    }

    public static void b(_c target, View view) {
        target.clicked = view;
    }
}
