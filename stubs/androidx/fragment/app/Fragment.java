// Stand-in for androidx Fragment: a piece of an activity's UI.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;
    FragmentManager fragmentManager;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return arguments;
    }

    /** The manager the fragment was added to. */
    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }
}
