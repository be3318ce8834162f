// Stand-in for the Ixsafen capture SDK: proof-of-address submission view model.
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public class PoaDocumentSubmissionViewModel {
    public final List<Object> received = new ArrayList<>();

    public static void f(PoaDocumentSubmissionViewModel vm) { vm.received.add("submitted"); }

    public static void onDocumentSubmitted(Object value, Function1 handler) { handler.invoke(value); }
    public static void onDocumentSubmissionFailed(Object value, Function1 handler) { handler.invoke(value); }
}
