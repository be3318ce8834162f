package app.workflow.events

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import com.ixsafen.hosted.web.module.model.BelmeTraModuleResult
import com.ixsafen.workflow.internal.workflow.model.CaptureResult

/** A workflow event carrying the motion capture screen's result. */
data class AvcHostResultHolder(val avcHostResult: AVCHostFragment.AvcHostResult)

/** A workflow event carrying the hosted web module's result. */
data class BelmeTraModuleResultHolder(val belmeTraModuleResult: BelmeTraModuleResult)

/** A workflow event carrying a capture screen's result. */
data class CaptureResultHolder(val captureResult: CaptureResult)
