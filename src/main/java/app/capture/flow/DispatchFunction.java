/*
 * One class stands in for many small callbacks: the classId given at construction picks which
 * branch apply, test and transfer run. That lets one instance act as an RxJava Function or
 * Predicate, a colour transfer curve, or a task result mapper. Most apply branches pass the value
 * to a shared mapper singleton and cast the result. A few ignore the value and return a fixed
 * marker such as BusyState.INSTANCE, Unit.INSTANCE or ProgressState.PENDING. The only field is the
 * final classId, so an instance's behaviour never changes after construction.
 */
package app.capture.flow;

import com.google.android.gms.tasks.Task;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment;
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle;
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact;
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationFragment;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcHostFragment;
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment;
import com.ixsafen.api.client.data.DocumentCreateResponse;
import com.ixsafen.api.client.data.DocumentMedia;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import kotlin.Unit;

import colorspace.TransferCurve;
import steps.StepMapper;
import tasks.TaskResultMapper;
import app.capture.events.BackstackSnapshotEvent;
import events.BusyEvent;
import events.SubmissionEvent;
import events.UploadEvent;
import events.VideoEvent;
import com.ixsafen.workflow.internal.workflow.model.CaptureResult;
import nfc.NfcFunctions;
import nfc.NfcResultMapper;
import nfc.NfcState;
import outcomes.TaskOutcome;
import app.capture.common.DefaultCountrySelection;
import model.Event;

public final class DispatchFunction implements Function, Predicate, TransferCurve, StepMapper, TaskResultMapper {
    /**
     * Chooses the branch in every method; each method has its own default, so an id that method
     * does not list still gets an answer.
     */
    public final int classId;

    public DispatchFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public double transfer(double x) {
        // Works on the absolute value and puts the sign back at the end, so the curve is mirrored
        // for negative input.
        double magnitude;
        switch(this.classId) {
            case 21: {
                // sRGB encoding: linear value to gamma-encoded value
                if(x < 0.0) {
                    magnitude = -x;
                }
                else {
                    magnitude = x;
                }
                double divisor;
                // Above the threshold the power segment is used; below it the curve is linear, and
                // dividing by the small divisor is the same as multiplying by about 12.92.
                if(magnitude >= 0.0031308049535603718) {
                    // Example: x = 0.5 gives 0.5^0.41667 ≈ 0.74915, minus 0.05213 is 0.69702, and
                    // dividing by 0.94787 gives about 0.7354.
                    magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                }
                else {
                    divisor = 0.07739938080495357;
                }
                // copySign restores the input's sign, so -0.5 encodes to about -0.7354 instead of
                // a positive value.
                return Math.copySign(magnitude / divisor, x);
            }
            case 22: {
                // sRGB decoding: gamma-encoded value to linear value
                double absolute = x < 0.0 ? -x : x;
                // Example: 0.5 is above 0.04045, so (0.94787 * 0.5 + 0.05213)^2.4 = 0.52607^2.4 ≈
                // 0.2140; inputs below the threshold are scaled linearly.
                return Math.copySign((absolute >= 0.04045 ? Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4) : absolute * 0.07739938080495357), x);
            }
            // Any other classId leaves the value unchanged.
            default: {
                return x;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // The casts only narrow the mapper's Object result; a result of the wrong type throws
        // ClassCastException here instead of further down the stream.
        switch(this.classId) {
            case 0: {
                return (List) RequestHistoryMapper.INSTANCE.invoke(value);
            }
            case 1: {
                return (List) EventHistoryMapper.INSTANCE.invoke(value);
            }
            case 2: {
                return (ObservableSource) CaptureErrorMapper.RECOVER_FROM_NO_RESULT.invoke(value);
            }
            case 3: {
                return (CaptureResult) CaptureResultMapper.INSTANCE.invoke(value);
            }
            case 6: {
                // The cast checks only the event type; the event's content is ignored and the same
                // busy route is always returned.
                BusyEvent busyEvent = (BusyEvent) value;
                return BusyState.INSTANCE;
            }
            case 8: {
                // Turns any VideoEvent into a bare Unit signal, and a wrong type fails the cast.
                VideoEvent videoEvent = (VideoEvent) value;
                return Unit.INSTANCE;
            }
            case 9: {
                return (CaptureResult) CaptureResultExtractor.INSTANCE.invoke(value);
            }
            case 10: {
                return (AVCHostFragment.AvcHostResult) AvcResultMapper.INSTANCE.invoke(value);
            }
            case 11: {
                return (UploadedArtifact) UploadedArtifactMapper.INSTANCE.invoke(value);
            }
            case 12: {
                return (LivenessConfirmationFragment.LivenessConfirmationResult) LivenessResultMapper.INSTANCE.invoke(value);
            }
            case 13: {
                // Like the video case, this reduces each UploadEvent to a Unit signal.
                UploadEvent uploadEvent = (UploadEvent) value;
                return Unit.INSTANCE;
            }
            case 14: {
                return (CaptureResult) CaptureResultSelector.INSTANCE.invoke(value);
            }
            case 16: {
                // Every snapshot event maps to the same PENDING marker, whatever it holds.
                BackstackSnapshotEvent snapshotEvent = (BackstackSnapshotEvent) value;
                return ProgressState.PENDING;
            }
            case 17: {
                return (Event) EventMapper.INSTANCE.invoke(value);
            }
            case 18: {
                return (CaptureStepDataBundle) StepDataBundleMapper.INSTANCE.invoke(value);
            }
            case 19: {
                // Reads the result field straight from the event with no mapper in between.
                return ((SubmissionEvent) value).result;
            }
            case 20: {
                return ((PoaHostFragment.PoaResult.OnDocumentSubmittedResult) value).getDocumentId();
            }
            case 24: {
                return (TaskOutcome) NfcFunctions.outcomeMapper.invoke(value);
            }
            case 25: {
                return (NfcHostFragment.NfcHostResult) NfcResultMapper.INSTANCE.invoke(value);
            }
            case 26: {
                List<DocumentMedia> documentParts = ((DocumentCreateResponse) value).getDocumentParts();
                // A null parts list is replaced by the shared empty list
                // (DefaultCountrySelection.INSTANCE), so this case never returns null.
                return (List) (documentParts == null ? DefaultCountrySelection.INSTANCE : documentParts);
            }
            // Every id that has no case here, including 4, 5, 7, 15, 21, 22 and 23, falls through
            // to the NFC state mapper.
            default: {
                return (NfcState) NfcFunctions.stateMapper.invoke(value);
            }
        }
    }

    /**
     * Ignores the task entirely and always yields the boxed Integer 403.
     */
    @Override
    public Object fallbackStatus(Task task) {
        return 403;
    }

    @Override
    public boolean test(Object value) {
        // Branches 4 and 5 log and then return true, so as a filter they let every item through;
        // the other branches decide from the mapper's Boolean.
        switch(this.classId) {
            case 4: {
                CaptureErrorMapper.LOG_DOCUMENT_CAPTURE_ERROR.invoke(value);
                return true;
            }
            case 5: {
                CaptureErrorMapper.LOG_NFC_CAPTURE_ERROR.invoke(value);
                return true;
            }
            case 7: {
                return (Boolean) CaptureErrorMapper.IS_FAILURE.invoke(value);
            }
            // Every id other than 4, 5 and 7 ends up here.
            default: {
                return (Boolean) CaptureErrorMapper.ENDS_WITH_SCREEN_WITHOUT_TITLE.invoke(value);
            }
        }
    }
}
