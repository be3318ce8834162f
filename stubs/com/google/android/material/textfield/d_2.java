// Stand-in for Material Components: the dropdown end icon of a text field.
package com.google.android.material.textfield;

public class d_2 {
    public boolean dropdownShown;

    /** Shows the dropdown, or hides it when shown. */
    public void u() {
        dropdownShown = !dropdownShown;
    }
}
