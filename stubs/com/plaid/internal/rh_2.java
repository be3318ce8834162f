// Stand-in for the Plaid link SDK: a list whose row handler only notes the click.
package com.plaid.internal;

import android.view.View;

public class rh_2 {
    public static class b_2 {
        public View clicked;

        public static void a(b_2 target, View view) {
            target.clicked = view;
        }
    }
}
