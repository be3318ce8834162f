// Stand-in for Material Components: the dropdown end icon of a text field.
package com.google.android.material.textfield;

public class d_2 {
    /** The field's dropdown text box. */
    public android.widget.AutoCompleteTextView h;
    /** Whether the dropdown was showing at the last check. */
    public boolean m;
    public boolean iconChecked;

    /** Marks the end icon checked or not. */
    public void t(boolean checked) {
        iconChecked = checked;
    }
    public boolean dropdownShown;

    /** Shows the dropdown, or hides it when shown. */
    public void u() {
        dropdownShown = !dropdownShown;
    }
}
