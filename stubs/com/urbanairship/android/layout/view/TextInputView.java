// Stand-in for Airship's text input layout view: a plain EditText.
package com.urbanairship.android.layout.view;

import android.content.Context;
import android.widget.EditText;

public class TextInputView extends EditText {
    public TextInputView(Context context) {
        super(context);
    }
}
