// Stand-in for androidx DialogFragment: a fragment shown in its own dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import androidx.lifecycle.Lifecycle;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;

    // The host calls it once and keeps the result.
    public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public Dialog getDialog() {
        if (dialog == null && getContext() != null) dialog = onCreateDialog(null);
        return dialog;
    }

    public void show(FragmentManager manager, String tag) {
        // Runs the whole view lifecycle at once; androidx commits a transaction that runs later.
        manager.add(this, tag);
        View view = onCreateView(LayoutInflater.from(requireContext()), null, null);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (view != null) {
            onViewCreated(view, null);
            getDialog().setContentView(view);
        }
        getDialog().show();
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void dismiss() {
        // Leaves the fragment in its manager, which androidx removes on dismiss.
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        if (viewLifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
