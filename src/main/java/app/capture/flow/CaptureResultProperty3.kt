package app.capture.flow

import app.capture.result.CaptureResultHolder

// Property reference to the holder's captureResult
val captureResultProperty = CaptureResultHolder::captureResult
