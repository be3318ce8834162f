// Stand-in for the Ixsafen workflow SDK: the retry screen; its button reruns it.
package com.ixsafen.workflow.internal.ui.retry;

import androidx.fragment.app.Fragment;

public class RetryWorkflowFragment extends Fragment {
}
