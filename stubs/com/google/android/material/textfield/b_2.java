// Stand-in for Material Components: the clear-text end icon of a text field.
package com.google.android.material.textfield;

import android.widget.EditText;

public class b_2 {
    public EditText i;
    public int iconRefreshes;

    // Refreshes the end icon for the text (only counted: there is no icon).
    public void q() {
        iconRefreshes++;
    }

    public boolean iconVisible;

    public void t(boolean visible) {
        iconVisible = visible;
    }
}
