// Stand-in for the Ixsafen capture SDK: the proof-of-address submission screen.
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission;

import kotlin.jvm.functions.Function1;

public class PoaDocumentSubmissionFragment {
    public static void onSubmissionStateChanged(Object value, Function1 handler) { handler.invoke(value); }
    public static void onDocumentPreviewLoaded(Object value, Function1 handler) { handler.invoke(value); }
}
