// Stand-in for the Ixsafen workflow SDK: the retry screen, whose button asks the flow to run again.
package com.ixsafen.workflow.internal.ui.retry;

import androidx.fragment.app.Fragment;

public class RetryWorkflowFragment extends Fragment {
}
