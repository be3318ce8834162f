package app.core2

import androidx.camera.extensions.internal.sessionprocessor.SessionProcessorBase

/** A capture session whose frames go through an extensions session processor. */
open class ProcessingCaptureSession(val id: Int, val sessionProcessor: SessionProcessorBase)
