// Stand-in for the Plaid SDK's navigation bar: back (a) and close (b) buttons.
package com.plaid.internal.core.ui_components;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PlaidNavigationBar {
    private PlaidNavigationBar() {
    }

    public static void a(Function1 callback, View view) {
        callback.invoke(view);
    }

    public static void b(Function1 callback, View view) {
        callback.invoke(view);
    }
}
