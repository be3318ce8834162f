/*
 * Serves as one click listener shared by many unrelated screens: the integer tag picks a branch,
 * and target is cast to the type that branch expects. A target that does not match its tag throws
 * ClassCastException at click time, not at construction. Most branches forward the click to a
 * static helper on the target's class, passing target and the view. A few do the work inline:
 * posting a fragment result, clearing text, toggling password visibility, flipping a switch or
 * reporting a row click.
 */
package ui.click

import actions.PreferenceCenterAction
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.facebook.react.views.view.ReactViewGroup
import com.facebook.react.views.view.ReactViewManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm.AVCConfirmationFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDeviceNotSupportedFragment
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.plaid.internal._b
import com.plaid.internal._c
import com.plaid.internal.ce_2
import com.plaid.internal.d5_2
import com.plaid.internal.gb_2
import com.plaid.internal.ob_2
import com.plaid.internal.oc_2
import com.plaid.internal.rh_2
import com.plaid.internal.z5_2
import com.plaid.internal.zd_2
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.preferencecenter.ui.PreferenceCenterFragment
import flow.EventFlowImpl
import items.ClickableItemViewHolder
import items.SwitchItemViewHolder
import items.ToggleItemViewHolder

// Routes a click to the handler selected by [tag], using [target] as the receiver.
class DispatchingClickListener(
    val target: Any,
    val tag: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                val fragment = target as RetryWorkflowFragment
                // Missing arguments make requireArguments throw, and a missing key throws
                // IllegalArgumentException. The result carries an empty Bundle, so the listener
                // learns only that the retry was chosen.
                val requestKey = fragment.requireArguments().getString("retry_workflow_request_key")
                    ?: throw IllegalArgumentException("retry_workflow_request_key is missing")
                fragment.parentFragmentManager.setFragmentResult(requestKey, Bundle(0))
            }
            1 -> {
                // Clears the text only when i is present; q() is then called, and it is skipped
                // entirely when i is null.
                val delegate = target as com.google.android.material.textfield.b_2
                val editText = delegate.i
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
            2 -> (target as d_2).u()
            3 -> {
                val delegate = target as j_2
                val editText = delegate.f
                if (editText != null) {
                    // The selection end is read before the transformation method changes so the
                    // cursor can be put back afterwards; swapping the method can move it.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.f
                    // Toggles between showing and hiding the password text
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // TextView reports -1 when there is no selection, so the cursor is only
                    // restored for a real position, for example 5 after typing five characters.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }
            // Tags 4 through 12 each pass the cast target and the clicked view to a static helper
            // on that class.
            4 -> ce_2.a(target as ce_2, view)
            5 -> d5_2.a(target as d5_2, view)
            6 -> gb_2.a(target as gb_2, view)
            7 -> ob_2.a(target as ob_2, view)
            // Tags 8 and 9 both call into oc_2, but with different target types and different
            // helpers.
            8 -> oc_2.b(target as _c, view)
            9 -> oc_2.a(target as _b, view)
            10 -> rh_2.b_2.a(target as rh_2.b_2, view)
            11 -> z5_2.a(target as z5_2, view)
            12 -> zd_2.a(target as zd_2, view)
            13 -> {
                val activity = target as ModalActivity
                // The static helper runs before finish(), so it still sees a live activity.
                ModalActivity.i(activity)
                activity.finish()
            }
            14 -> (target as EventFlowImpl).emit(Unit)
            15 -> {
                val fragment = target as PreferenceCenterFragment
                fragment.g().b(PreferenceCenterAction.INSTANCE)
            }
            16 -> {
                val holder = target as SwitchItemViewHolder
                // RecyclerView reports -1 (NO_POSITION) when the holder is not bound to a row, for
                // example while an item is being removed; such clicks are dropped.
                if (holder.adapterPosition != -1) {
                    val switchView = holder.switchView
                    switchView.isChecked = !switchView.isChecked
                }
            }
            17 -> {
                val holder = target as ClickableItemViewHolder
                if (holder.adapterPosition != -1) {
                    // The row's current position is passed, so a click on the fourth row invokes
                    // the callback with 3.
                    holder.onItemClick.invoke(holder.adapterPosition)
                }
            }
            18 -> {
                val holder = target as ToggleItemViewHolder
                if (holder.adapterPosition != -1) {
                    // As with tag 16, the switch is inverted in place; a checked switch becomes
                    // unchecked.
                    val switchView = holder.switchView
                    switchView.isChecked = !switchView.isChecked
                }
            }
            // Tags 19 through 28 again forward to static helpers, except tag 20, which calls g()
            // on the date picker directly.
            19 -> ReactViewManager.a(target as ReactViewGroup, view)
            20 -> (target as MaterialDatePicker<*>).g()
            21 -> CompassViewImpl.c(target as CompassViewImpl, view)
            22 -> AVCConfirmationFragment.d(target as AVCConfirmationFragment, view)
            23 -> AVCIntroFragment.d(target as AVCIntroFragment, view)
            24 -> AVCNoFaceDetectedFragment.d(target as AVCNoFaceDetectedFragment, view)
            25 -> LivenessIntroFragment.d(target as LivenessIntroFragment, view)
            26 -> CameraSourcePreview.a(target as CameraSourcePreview, view)
            27 -> PlaybackControlsVideoPlayerView.e(target as PlaybackControlsVideoPlayerView, view)
            // Any tag not matched above, including negatives and values over 28, falls to the
            // final branch and is treated as NfcDeviceNotSupportedFragment.
            28 -> NfcCanMaxAttemptsFragment.d(target as NfcCanMaxAttemptsFragment, view)
            else -> NfcDeviceNotSupportedFragment.d(target as NfcDeviceNotSupportedFragment, view)
        }
    }
}
