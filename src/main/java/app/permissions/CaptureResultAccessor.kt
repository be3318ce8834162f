/*
 * Exposes a property reference that reads captureResult from a CaptureResultHolder, usable as a
 * mapping function.
 */
package app.permissions

import app.workflow.events.CaptureResultHolder
import com.ixsafen.workflow.internal.workflow.model.CaptureResult
import kotlin.reflect.KProperty1

public object CaptureResultAccessor {
    public val instance: KProperty1<CaptureResultHolder, CaptureResult> = CaptureResultHolder::captureResult
}
