// Stand-in for androidx.appcompat: a dialog whose controller holds its buttons (field f, positive button i).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

public class AlertDialog extends Dialog {
    /** The dialog's controller. */
    public final AlertController f;

    public AlertDialog(Context context) {
        super(context);
        f = new AlertController(context);
    }

    /** Holds the dialog's views. */
    public static class AlertController {
        /** The positive button. */
        public final Button i;

        public AlertController(Context context) {
            i = new Button(context);
        }
    }
}
