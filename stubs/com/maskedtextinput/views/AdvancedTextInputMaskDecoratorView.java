// Stand-in for a masked text input library: the view that masks a text input.
package com.maskedtextinput.views;

import android.content.Context;
import android.widget.FrameLayout;

public class AdvancedTextInputMaskDecoratorView extends FrameLayout {
    public AdvancedTextInputMaskDecoratorView(Context context) {
        super(context);
    }
}
