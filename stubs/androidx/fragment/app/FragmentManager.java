// Stand-in for androidx FragmentManager: holds fragments and passes results between them by request
// key; a result waits until a listener for its key is set (lifecycles are not tracked).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    private final Map<String, Bundle> results = new HashMap<>();
    private final Map<String, FragmentResultListener> listeners = new HashMap<>();

    /** What a committed add transaction does: the fragment now belongs to this manager. */
    public void addFragment(Fragment fragment) {
        fragment.fragmentManager = this;
    }

    public final void setFragmentResult(String requestKey, Bundle result) {
        FragmentResultListener listener = listeners.get(requestKey);
        if (listener != null) listener.onFragmentResult(requestKey, result);
        else results.put(requestKey, result);
    }

    public final void setFragmentResultListener(String requestKey, LifecycleOwner owner, FragmentResultListener listener) {
        listeners.put(requestKey, listener);
        Bundle pending = results.remove(requestKey);
        if (pending != null) listener.onFragmentResult(requestKey, pending);
    }
}
