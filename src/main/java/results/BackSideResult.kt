package results

import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle

/** Capture step result: a document side was captured ([bundle]) with its [outcome]; the back side may follow. */
open class BackSideResult(val bundle: CaptureStepDataBundle, val outcome: StepResult)
