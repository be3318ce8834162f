// Stand-in for the Ixsafen capture SDK: asks for a capture step's permissions.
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

    public static CaptureStepDataBundle getResult(android.os.Bundle bundle) { return (CaptureStepDataBundle) bundle.getSerializable("result"); }
}
