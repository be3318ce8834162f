/*
 * Turns navigator and workflow events into fragment actions. A capture result (face, liveness or a
 * document request) moves the view model's navigator to the start screen and then launches the
 * matching CaptureActivity intent through the view model's launcher. Other results except NONE are
 * reported to the fragment through h, with a code of 0, -1 or -2 and an optional keyed extra.
 * Results that match no branch are dropped with no effect.
 */
package app.permissions

import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.internal.navigation.Screen
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.internal.ui.WorkflowFragment
import workflowcapture.WorkflowViewModel
import app.capture.events.BackstackSnapshotRequest
import workflowresult.CaptureRequest2
import workflowresult.DismissState
import app.workflow.events.ErrorState
import workflowresult.ExitReason
import workflowresult.ExitResult
import workflowresult.WorkflowCancelledResult
import workflowresult.WorkflowResult

/**
 * Callbacks of [WorkflowFragment], chosen by [caseIndex]: 0 forwards the screen backstack,
 * 1 reacts to the screen count, any other value handles a [WorkflowResult].
 */
class WorkflowResultHandler(
    val fragment: WorkflowFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Unchecked cast: a non-list input throws ClassCastException here, but element
                // types are checked only when an element is used.
                val activity = p1 as List<Screen>
                fragment.g().dispatch(BackstackSnapshotRequest(activity))
            }
            1 -> {
                // Any Number is accepted and truncated, and the flag is true only for two or more
                // screens; for example, 2 gives true while 1 or 0 give false.
                val n = (p1 as Number).toInt()
                fragment.i(n > 1)
            }
            else -> {
                val result = p1 as WorkflowResult
                val isCaptureFlowNext =
                    result == DismissState.FACE ||
                        result == DismissState.LIVENESS ||
                        result is CaptureRequest2
                if (isCaptureFlowNext) {
                    // r.value must hold a WorkflowViewModel, or this cast throws
                    // ClassCastException.
                    val viewModel = fragment.r.value as WorkflowViewModel
                    // The start screen is set for every capture result before the capture activity
                    // is launched.
                    viewModel.navigator.navigateTo(WorkflowStartScreen)
                    if (result != DismissState.NONE) {
                        val isFace = result == DismissState.FACE
                        val config = viewModel.ixsafenConfig
                        if (isFace) {
                            viewModel.launcher.launch(
                                CaptureActivity.createFaceIntent(
                                    viewModel.context,
                                    null,
                                    config,
                                ),
                            )
                        } else if (result == DismissState.LIVENESS) {
                            viewModel.launcher.launch(
                                CaptureActivity.createLivenessIntent(
                                    viewModel.context,
                                    config,
                                ),
                            )
                        } else if (result is CaptureRequest2) {
                            // Only DocSide.FRONT passes true; every other side passes false.
                            viewModel.launcher.launch(
                                CaptureActivity.createDocumentIntent(
                                    viewModel.context,
                                    viewModel.ixsafenConfig,
                                    result.side == DocSide.FRONT,
                                    result.documentType,
                                    result.documentDetails,
                                    result.captureOptions,
                                    result.nfcArguments,
                                ),
                            )
                        } else {
                            Timber.e("$result has not been handled")
                        }
                    }
                } else if (result != DismissState.NONE) {
                    // A capture-cancelled exception is treated as a possible exit, and any other
                    // exception is reported with code -2.
                    if (result is ErrorState) {
                        val ex = result.exception
                        if (ex is IxsafenWorkflow.WorkflowException.WorkflowCaptureCancelledException) {
                            // Exit only when no screen other than hidden ones is left on the backstack.
                            if (fragment.navigationManager.currentScreensSnapshot.filterNot { it is HiddenScreen }.isEmpty()) {
                                // Reached only when every remaining screen is a HiddenScreen or
                                // none remain; otherwise the cancellation is not reported at all.
                                val exitCode = ExitCode.USER_LEFT_ACTIVITY
                                fragment.h(0, Pair("ixsafen_exit_code", exitCode))
                            }
                        } else {
                            // The exception itself is passed as the extra, under the
                            // exception-result key.
                            fragment.h(-2, Pair("ixsafen_exception_result", ex))
                        }
                    } else if (result is ExitResult) {
                        // Exit results with any other reason are ignored.
                        if (result.reason == ExitReason.EXIT_NFC_REQUIRED_FLOW) {
                            val exitCode = ExitCode.REQUIRED_NFC_FLOW_NOT_COMPLETED
                            fragment.h(0, Pair("ixsafen_exit_code", exitCode))
                        }
                    } else if (result is WorkflowCancelledResult) {
                        // A cancelled workflow is reported with code -1 and no extra.
                        fragment.h(-1, null)
                    }
                }
            }
        }
    }
}
