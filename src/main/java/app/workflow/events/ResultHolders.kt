/*
 * Data-class wrappers that give each kind of host or module result its own type. Results can then
 * be told apart by class and compared by value.
 */
package app.workflow.events

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import com.ixsafen.workflow.internal.workflow.model.CaptureResult

data class AvcHostResultHolder(val avcHostResult: AVCHostFragment.AvcHostResult)

data class BelmeTraModuleResultHolder(val belmeTraModuleResult: BelmeTraModuleResult)

data class CaptureResultHolder(val captureResult: CaptureResult)
