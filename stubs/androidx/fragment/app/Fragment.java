// Stand-in for androidx Fragment: arguments, manager, view lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public class Fragment implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private Bundle arguments;
    FragmentManager fragmentManager;
    private Context context;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    // The host moves this lifecycle.
    public final LifecycleRegistry viewLifecycle = new LifecycleRegistry(() -> this.viewLifecycle);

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

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return fragmentManager;
    }

    private FragmentManager childFragmentManager;

    public final FragmentManager getChildFragmentManager() {
        // Built on first call with whatever context is set, which is null before onAttach.
        if (childFragmentManager == null) childFragmentManager = new FragmentManager(context);
        return childFragmentManager;
    }

    public void onAttach(Context context) {
        // This is the only place the context is set, so an override that skips super leaves the
        // fragment unattached; androidx sets it from its host.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public final FragmentActivity requireActivity() {
        // Checks the context itself, where androidx asks the host for its activity.
        if (!(context instanceof FragmentActivity)) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return (FragmentActivity) context;
    }

    public final Context requireContext() {
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    // The stand-in keeps no saved state or default arguments, so no extras.
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        // Never throws; androidx throws when the fragment has no view.
        return () -> viewLifecycle;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
