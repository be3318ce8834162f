// Stand-in for the Plaid SDK's input field: a tap on the field focuses it.
package com.plaid.internal.core.ui_components;

import android.view.View;

public final class PlaidInput {
    private PlaidInput() {
    }

    public static void a(View view) {
        view.requestFocus();
    }
}
