package inflation;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates menu resources for AppCompat menus. */
public class CompatMenuInflater extends MenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
