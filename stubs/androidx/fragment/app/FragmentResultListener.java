// Stand-in for androidx FragmentResultListener: hears a result posted under a request key.
package androidx.fragment.app;

import android.os.Bundle;

public interface FragmentResultListener {
    void onFragmentResult(String requestKey, Bundle result);
}
