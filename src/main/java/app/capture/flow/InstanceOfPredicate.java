/*
 * Shared type-test predicates for RxJava stream filters: each constant wraps a fixed classId, and
 * test checks the incoming value against the one class that id selects. Callers use a constant
 * such as captureMatcher with a filter to keep only values of that class. Several ids test the
 * same type: 2, 6 and 12 all match CaptureResultHolder, and 1 and 11 both match
 * BackstackSnapshotEvent. Because instanceof is false for null, every matcher rejects a null
 * value.
 */
package app.capture.flow;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment;
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.host.PoaHostFragment;

import io.reactivex.rxjava3.functions.Predicate;

import app.capture.events.BackstackSnapshotRequest;
import app.capture.events.BackstackSnapshotEvent;
import app.capture.events.CaptureResultHolder;
import app.capture.events.CaptureStepDataBundleHolder;
import app.capture.events.TaskUiEvent;
import app.capture.events.WorkflowTaskUiEvent;
import events.SubmissionEvent;
import events.ExitEvent;
import events.StartEvent;
import events.CaptureEvent;
import events.UploadEvent;
import events.VideoEvent;
import events.SelectionEvent;
import events.NavigationEvent;
import events.BusyEvent;
import results.BackSideResult;
import results.CameraResult;
import results.ErrorResult;

public final class InstanceOfPredicate implements Predicate {
    /**
     * Go by the case each id reaches in test rather than by the field name; pageViewMatcher (id
     * 0), for example, tests BackstackSnapshotRequest.
     */
    public static final InstanceOfPredicate pageViewMatcher;
    public static final InstanceOfPredicate pageSwipeMatcher;
    public static final InstanceOfPredicate formMatcher;
    public static final InstanceOfPredicate stepMatcher;
    public static final InstanceOfPredicate pageGestureMatcher;
    public static final InstanceOfPredicate pageActionMatcher;
    public static final InstanceOfPredicate documentMatcher;
    public static final InstanceOfPredicate cameraMatcher;
    public static final InstanceOfPredicate videoMatcher;
    public static final InstanceOfPredicate nfcMatcher;
    public static final InstanceOfPredicate completedMatcher;
    public static final InstanceOfPredicate captureMatcher;
    public static final InstanceOfPredicate livenessMatcher;
    public static final InstanceOfPredicate errorMatcher;
    public static final InstanceOfPredicate resultMatcher;
    public static final InstanceOfPredicate uploadMatcher;
    public static final InstanceOfPredicate selectionMatcher;
    public static final InstanceOfPredicate stateMatcher;
    public static final InstanceOfPredicate bundleMatcher;
    public static final InstanceOfPredicate submittedMatcher;
    /**
     * Id 20 has no case of its own, so otherMatcher reaches the default and tests ExitEvent.
     */
    public static final InstanceOfPredicate otherMatcher;
    public static final InstanceOfPredicate IS_TASK_UI_EVENT;
    public static final InstanceOfPredicate IS_WORKFLOW_TASK_UI_EVENT;
    /**
     * Selects the instanceof check in test; it is fixed once the instance is built.
     */
    public final int classId;

    static {
        // Ids 0 to 22 are handed out in declaration order, and each constant's id must match the
        // case in test it relies on.
        pageViewMatcher = new InstanceOfPredicate(0);
        pageSwipeMatcher = new InstanceOfPredicate(1);
        formMatcher = new InstanceOfPredicate(2);
        stepMatcher = new InstanceOfPredicate(3);
        pageGestureMatcher = new InstanceOfPredicate(4);
        pageActionMatcher = new InstanceOfPredicate(5);
        documentMatcher = new InstanceOfPredicate(6);
        cameraMatcher = new InstanceOfPredicate(7);
        videoMatcher = new InstanceOfPredicate(8);
        nfcMatcher = new InstanceOfPredicate(9);
        completedMatcher = new InstanceOfPredicate(10);
        captureMatcher = new InstanceOfPredicate(11);
        livenessMatcher = new InstanceOfPredicate(12);
        errorMatcher = new InstanceOfPredicate(13);
        resultMatcher = new InstanceOfPredicate(14);
        uploadMatcher = new InstanceOfPredicate(15);
        selectionMatcher = new InstanceOfPredicate(16);
        stateMatcher = new InstanceOfPredicate(17);
        bundleMatcher = new InstanceOfPredicate(18);
        submittedMatcher = new InstanceOfPredicate(19);
        otherMatcher = new InstanceOfPredicate(20);
        IS_TASK_UI_EVENT = new InstanceOfPredicate(21);
        IS_WORKFLOW_TASK_UI_EVENT = new InstanceOfPredicate(22);
    }

    /**
     * Any int is accepted; an id with no case, such as 20 or anything above 22, behaves as an
     * ExitEvent test.
     */
    public InstanceOfPredicate(int classId) {
        this.classId = classId;
    }

    @Override
    public final boolean test(Object t) {
        switch(this.classId) {
            case 0: {
                return t instanceof BackstackSnapshotRequest;
            }
            case 1: {
                return t instanceof BackstackSnapshotEvent;
            }
            case 2: {
                // The same check as ids 6 and 12, so formMatcher, documentMatcher and
                // livenessMatcher accept exactly the same values.
                return t instanceof CaptureResultHolder;
            }
            case 3: {
                return t instanceof BackSideResult;
            }
            case 4: {
                return t instanceof StartEvent;
            }
            case 5: {
                return t instanceof BusyEvent;
            }
            case 6: {
                return t instanceof CaptureResultHolder;
            }
            case 7: {
                return t instanceof CameraResult;
            }
            case 8: {
                return t instanceof VideoEvent;
            }
            case 9: {
                return t instanceof NavigationEvent;
            }
            case 10: {
                return t instanceof AVCHostFragment.AvcHostResult.Completed;
            }
            case 11: {
                // The same check as id 1, so captureMatcher and pageSwipeMatcher agree on every
                // value.
                return t instanceof BackstackSnapshotEvent;
            }
            case 12: {
                return t instanceof CaptureResultHolder;
            }
            case 13: {
                return t instanceof ErrorResult;
            }
            case 14: {
                return t instanceof CaptureEvent;
            }
            case 15: {
                return t instanceof UploadEvent;
            }
            case 16: {
                return t instanceof SelectionEvent;
            }
            case 17: {
                return t instanceof CaptureStepDataBundleHolder;
            }
            case 18: {
                return t instanceof SubmissionEvent;
            }
            case 19: {
                return t instanceof PoaHostFragment.PoaResult.OnDocumentSubmittedResult;
            }
            case 21: {
                return t instanceof TaskUiEvent;
            }
            case 22: {
                return t instanceof WorkflowTaskUiEvent;
            }
            default: {
                return t instanceof ExitEvent;
            }
        }
    }
}
