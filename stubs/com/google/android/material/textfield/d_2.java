// Stand-in for Material Components: the dropdown end icon of a text field.
package com.google.android.material.textfield;

public class d_2 {
    public android.widget.AutoCompleteTextView h;
    // Whether the dropdown was showing at the last check.
    public boolean m;
    public boolean iconChecked;

    public void t(boolean checked) {
        iconChecked = checked;
    }
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
