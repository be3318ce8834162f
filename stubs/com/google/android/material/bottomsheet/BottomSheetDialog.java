// Stand-in for Material components: a dialog that slides up from the bottom.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public final BottomSheetBehavior f = new BottomSheetBehavior();
    public sheets.EdgeInsetsCallback m;
    public android.view.View i;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetBehavior getBehavior() {
        return f;
    }
}
