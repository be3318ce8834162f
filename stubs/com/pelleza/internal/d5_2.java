// Stand-in for the Pelleza link SDK: a screen whose button handler notes the click, as no SDK flow runs here.
package com.pelleza.internal;

import android.view.View;

public class d5_2 {
    public View clicked;

    public static void a(d5_2 target, View view) {
        target.clicked = view;
    }
}
