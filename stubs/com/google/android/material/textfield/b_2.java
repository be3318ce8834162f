// Stand-in for Material Components: the clear-text end icon of a text field.
package com.google.android.material.textfield;

import android.widget.EditText;

public class b_2 {
    /** The field's text box; null while none is attached. */
    public EditText i;
    public int iconRefreshes;

    /** Brings the end icon up to date with the text (counted here, as there is no icon). */
    public void q() {
        iconRefreshes++;
    }

    public boolean iconVisible;

    /** Shows or hides the end icon. */
    public void t(boolean visible) {
        iconVisible = visible;
    }
}
