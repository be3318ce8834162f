// Stand-in for Material Components: the password-toggle end icon of a text field.
package com.google.android.material.textfield;

import android.widget.EditText;

public class j_2 {
    /** The field's text box; null while none is attached. */
    public EditText f;
    public int iconRefreshes;

    /** Brings the end icon up to date with the text (counted here, as there is no icon). */
    public void q() {
        iconRefreshes++;
    }
}
