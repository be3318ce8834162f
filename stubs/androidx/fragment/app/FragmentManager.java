// Stand-in for FragmentManager: holds fragments; results wait by key.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    private final Map<String, Bundle> results = new HashMap<>();
    private final Map<String, FragmentResultListener> listeners = new HashMap<>();
    private final Context context;
    private final Map<String, Fragment> fragments = new HashMap<>();

    public static boolean isLoggingEnabled(int level) {
        return android.util.Log.isLoggable("FragmentManager", level);
    }

    public FragmentManager() {
        this(null);
    }

    public FragmentManager(Context context) {
        this.context = context;
    }

    // What a committed add transaction does.
    public void addFragment(Fragment fragment) {
        fragment.fragmentManager = this;
    }

    public void add(Fragment fragment, String tag) {
        addFragment(fragment);
        fragments.put(tag, fragment);
        if (context != null) fragment.onAttach(context);
    }

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public final void setFragmentResult(String requestKey, Bundle result) {
        FragmentResultListener listener = listeners.get(requestKey);
        if (listener != null) listener.onFragmentResult(requestKey, result);
        else results.put(requestKey, result);
    }

    public final void setFragmentResultListener(String requestKey, LifecycleOwner owner, FragmentResultListener listener) {
        // Ignores owner: the listener fires at once in any lifecycle state and is never cleared,
        // unlike androidx, which waits for STARTED and drops it on destroy.
        listeners.put(requestKey, listener);
        Bundle pending = results.remove(requestKey);
        if (pending != null) listener.onFragmentResult(requestKey, pending);
    }
}
