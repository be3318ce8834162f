package accessibility;

import android.view.View;

// Returns true when the view handled the action.
public interface ViewCommand {
    boolean perform(View v);
}
