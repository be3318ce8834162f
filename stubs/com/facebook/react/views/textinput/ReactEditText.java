// Stand-in for React Native's ReactEditText: a text input JavaScript can focus.
package com.facebook.react.views.textinput;

import android.content.Context;
import android.widget.EditText;

public class ReactEditText extends EditText {
    public ReactEditText(Context context) {
        super(context);
    }

    public void requestFocusFromJS() {
        requestFocus();
    }
}
