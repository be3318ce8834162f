// Stand-in for Material's date picker: switches between calendar and text input.
package com.google.android.material.datepicker;

public class MaterialDatePicker<S> {
    public static final int INPUT_MODE_CALENDAR = 0;
    public static final int INPUT_MODE_TEXT = 1;
    public int inputMode = INPUT_MODE_CALENDAR;

    public void g() {
        inputMode = inputMode == INPUT_MODE_CALENDAR ? INPUT_MODE_TEXT : INPUT_MODE_CALENDAR;
    }
}
