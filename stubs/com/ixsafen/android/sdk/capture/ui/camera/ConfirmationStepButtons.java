// Stand-in for the Ixsafen capture SDK: confirmation buttons; records each click.
package com.ixsafen.android.sdk.capture.ui.camera;

import android.view.View;
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton;
import java.util.ArrayList;
import java.util.List;

public class ConfirmationStepButtons {
    public final List<Object> received = new ArrayList<>();

    public static void enableButton(IxsafenButton button) { button.setEnabled(true); }
    public static void disableButton(IxsafenButton button) { button.setEnabled(false); }
    public static void onProceedClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("proceed"); }
    public static void onRetakeClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("retake"); }
    public static void onUploadClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("upload"); }
    public static void onDiscardClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("discard"); }
    public static void onErrorRetakeClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("errorRetake"); }
    public static void onWarningProceedClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("warningProceed"); }
    public static void onWarningRetakeClicked(ConfirmationStepButtons buttons, View view) { buttons.received.add("warningRetake"); }
}
