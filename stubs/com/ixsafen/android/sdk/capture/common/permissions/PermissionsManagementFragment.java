// Stand-in for the Ixsafen capture SDK: the screen that asks for a capture step's runtime permissions.
package com.ixsafen.android.sdk.capture.common.permissions;

import androidx.fragment.app.Fragment;

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle;

public class PermissionsManagementFragment extends Fragment {
    public final String requestKey;
    public final CaptureStepDataBundle captureStepDataBundle;

    private PermissionsManagementFragment(String requestKey, CaptureStepDataBundle captureStepDataBundle) {
        this.requestKey = requestKey;
        this.captureStepDataBundle = captureStepDataBundle;
    }

    public static PermissionsManagementFragment createInstance(String requestKey, CaptureStepDataBundle captureStepDataBundle) {
        return new PermissionsManagementFragment(requestKey, captureStepDataBundle);
    }

    /** The capture step bundle handed back in a fragment result bundle. */
    public static CaptureStepDataBundle getResult(android.os.Bundle bundle) { return (CaptureStepDataBundle) bundle.getSerializable("result"); }
}
