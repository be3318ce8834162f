// Stand-in for the Plaid link SDK: a screen whose button only notes the click.
package com.plaid.internal;

import android.view.View;

public class zd_2 {
    public View clicked;

    public static void a(zd_2 target, View view) {
        target.clicked = view;
    }
}
