// Stand-in for the Ixsafen capture SDK: the capture screen; records requested steps.
package com.ixsafen.android.sdk.capture.ui.camera;

import android.app.Activity;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixsafen.android.sdk.capture.validation.IxsafenCaptureValidationBubble;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class CaptureActivity extends Activity {
    public final List<Object> received = new ArrayList<>();

    public static void onBottomSheetConfirmClick(BottomSheetDialog dialog, CaptureActivity activity, View view) {
        dialog.dismiss();
        activity.finish();
    }

    public static void onBottomSheetCancelClick(BottomSheetDialog dialog, CaptureActivity activity, View view) {
        dialog.dismiss();
    }

    public static void onCaptureButtonClick(CaptureActivity activity, View view) {
        activity.received.add("capture");
    }

    public static void onDismissButtonClick(CaptureActivity activity, View view) {
        activity.finish();
    }

    public static void showValidationBubble(IxsafenCaptureValidationBubble bubble) {
        bubble.setVisibility(View.VISIBLE);
    }

    public static void onCaptureViewReady(CaptureActivity activity) {
        activity.received.add("captureViewReady");
    }

    public static void j(CaptureActivity activity, String message) {
        activity.received.add(message);
    }

    public static void invokeCaptureCallback(Object value, Function1 handler) {
        handler.invoke(value);
    }

    public static void m(androidx.appcompat.app.ActionBar actionBar, int displayOptions) {
        actionBar.setDisplayOptions(displayOptions);
    }

    private static android.content.Intent intent(android.content.Context context, String type) {
        return new android.content.Intent(context, CaptureActivity.class).putExtra("capture_type", type);
    }

    public static android.content.Intent createFaceIntent(android.content.Context context, Object options, com.ixsafen.android.sdk.capture.IxsafenConfig config) {
        return intent(context, "face");
    }

    public static android.content.Intent createLivenessIntent(android.content.Context context, com.ixsafen.android.sdk.capture.IxsafenConfig config) {
        return intent(context, "liveness");
    }

    public static android.content.Intent createDocumentIntent(android.content.Context context, com.ixsafen.android.sdk.capture.IxsafenConfig config,
            boolean isFront, Object documentType, Object documentDetails, Object captureOptions, Object nfcArguments) {
        return intent(context, "document").putExtra("is_front", isFront);
    }
}
