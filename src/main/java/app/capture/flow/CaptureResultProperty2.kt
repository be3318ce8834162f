/*
 * Property reference reading the capture result from a CaptureResultHolder.
 */
package app.capture.flow

import app.capture.events.CaptureResultHolder

internal val CaptureResultProperty2 = CaptureResultHolder::captureResult
