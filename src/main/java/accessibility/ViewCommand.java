package accessibility;

import android.view.View;

/** An accessibility action run on a view; true when the view handled it. */
public interface ViewCommand {
    boolean perform(View v);
}
