// Stand-in for an AppCompat dialog: controller f; positive button i.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

public class AlertDialog extends Dialog {
    public final AlertController f;

    public AlertDialog(Context context) {
        super(context);
        f = new AlertController(context);
    }

    public static class AlertController {
        // The positive button.
        public final Button i;

        public AlertController(Context context) {
            i = new Button(context);
        }
    }
}
