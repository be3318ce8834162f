/*
 * Open session type pairing an integer id with a session processor.
 */
package app.core2

import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorBase

open class ProcessingCaptureSession(val id: Int, val sessionProcessor: SessionProcessorBase)
