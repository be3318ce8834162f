// Stand-in for React Native's ReactEditText: a text input that JavaScript can focus.
package com.facebook.react.views.textinput;

import android.content.Context;
import android.widget.EditText;

public class ReactEditText extends EditText {
    public ReactEditText(Context context) {
        super(context);
    }

    /** Focus requested from JavaScript. */
    public void requestFocusFromJS() {
        requestFocus();
    }
}
