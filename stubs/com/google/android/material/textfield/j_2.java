// Stand-in for Material Components: a text field's password-toggle end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class j_2 {
    public EditText f;
    public int iconRefreshes;

    // Refreshes the end icon for the text (only counted: there is no icon).
    public void q() {
        iconRefreshes++;
    }
}
