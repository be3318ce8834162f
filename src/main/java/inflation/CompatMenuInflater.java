/*
 * A MenuInflater subclass that adds nothing beyond its constructor.
 */
package inflation;

import android.content.Context;
import android.view.MenuInflater;

public class CompatMenuInflater extends MenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
