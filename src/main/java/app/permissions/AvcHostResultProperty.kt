/*
 * Exposes a reusable property reference that reads avcHostResult from an AvcHostResultHolder,
 * usable as a mapping function.
 */
package app.permissions

import app.workflow.events.AvcHostResultHolder
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.AVCHostFragment
import kotlin.reflect.KProperty1

public object AvcHostResultProperty {
  public val instance: KProperty1<AvcHostResultHolder, AVCHostFragment.AvcHostResult> = AvcHostResultHolder::avcHostResult
}
