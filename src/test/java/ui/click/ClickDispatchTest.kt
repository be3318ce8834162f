/*
 * Runs DispatchingClickListener over tags 0 to 29 under Robolectric and checks what each click did
 * to its target: results posted, text fields changed, events emitted, or the clicked view kept by
 * a screen. Every click passes the same shared view, so screens that keep it can be compared with
 * it. Two more tests cover list view holders, which act only once bound, and the parcel round trip
 * of RetryWorkflowViewDescriptor.
 */
package ui.click

import actions.PreferenceCenterAction
import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.MainApplication
import com.facebook.react.views.view.ReactViewGroup
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.b_2
import com.google.android.material.textfield.d_2
import com.google.android.material.textfield.j_2
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.confirm.AVCConfirmationFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessIntroFragment
import com.ixsafen.android.sdk.capture.ui.camera.view.CameraSourcePreview
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.ui.nfc.NfcCanMaxAttemptsFragment
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDeviceNotSupportedFragment
import com.ixsafen.workflow.internal.ui.retry.RetryWorkflowFragment
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.plaid.internal._b
import com.plaid.internal._c
import com.plaid.internal.ce_2
import com.plaid.internal.d5_2
import com.plaid.internal.gb_2
import com.plaid.internal.ob_2
import com.plaid.internal.rh_2
import com.plaid.internal.z5_2
import com.plaid.internal.zd_2
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.preferencecenter.ui.PreferenceCenterFragment
import flow.EventFlowImpl
import items.ClickableItemViewHolder
import items.SwitchItemViewHolder
import items.ToggleItemViewHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.click.DispatchingClickListener
import ui.click.RetryWorkflowViewDescriptor

@RunWith(RobolectricTestRunner::class)
class ClickDispatchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val view = View(app)
    /**
     * Builds a fresh listener for each click and always passes the shared view.
     */
    private fun click(target: Any, tag: Int) = DispatchingClickListener(target, tag).onClick(view)

    @Test fun retryPostsResultUnderArgumentKey() {
        val manager = FragmentManager()
        val results = mutableListOf<Pair<String, Int>>()
        for (key in listOf("first", "second")) {
            // Each key's listener is set before its click, so the result posted under the
            // fragment's argument key reaches it with an empty bundle.
            manager.setFragmentResultListener(key, null) { k, b -> results += k to b.size() }
            click(RetryWorkflowFragment().apply { arguments = Bundle().apply { putString("retry_workflow_request_key", key) }; manager.addFragment(this) }, 0)
        }
        assertEquals(listOf("first" to 0, "second" to 0), results)
        val bare = RetryWorkflowFragment().apply { arguments = Bundle(); manager.addFragment(this) }
        // Without the argument key the click throws, naming the key in its message.
        assertEquals("retry_workflow_request_key is missing", runCatching { click(bare, 0) }.exceptionOrNull()!!.message)
    }

    @Test fun textFieldEndIcons() {
        val clear = b_2().apply { i = EditText(app).apply { setText("abc") } }
        // Tag 1 empties the field and refreshes the end icon once; with no field set it does
        // neither and throws nothing.
        click(clear, 1)
        assertEquals("" to 1, clear.i.text.toString() to clear.iconRefreshes)
        val detached = b_2().also { click(it, 1) }
        assertEquals(0, detached.iconRefreshes)
        val dropdown = d_2().also { click(it, 2) }
        assertTrue(dropdown.dropdownShown)
        val field = EditText(app).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val toggle = j_2().apply { f = field }
        // Tag 3 toggles password masking: the first click drops the transformation and keeps the
        // cursor at 3, the second restores it; each click refreshes the icon once, and with no
        // field nothing is refreshed.
        click(toggle, 3)
        assertNull(field.transformationMethod)
        assertEquals(3, field.selectionEnd)
        click(toggle, 3)
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
        assertEquals(2, toggle.iconRefreshes)
        assertEquals(0, j_2().also { click(it, 3) }.iconRefreshes)
    }

    @Test fun linkScreensGetTheClick() {
        val targets = listOf(ce_2(), d5_2(), gb_2(), ob_2(), _c(), _b(), rh_2.b_2(), z5_2(), zd_2())
        // Tags 4 to 12 go to these nine screens in order; each keeps the clicked view in a public
        // field named clicked, read here by reflection.
        targets.forEachIndexed { i, t -> click(t, 4 + i) }
        assertEquals(List(9) { view }, targets.map { it.javaClass.getField("clicked").get(it) })
    }

    @Test fun airshipModalFlowAndPreferenceCenter() = runBlocking {
        val activity = Robolectric.buildActivity(ModalActivity::class.java).setup().get()
        // Tag 13 reports the dismissal and finishes the modal activity.
        click(activity, 13)
        assertTrue(activity.dismissReported && activity.isFinishing)
        val events = EventFlowImpl()
        // UNDISPATCHED runs the collector up to its wait in first() before the click, so the Unit
        // that tag 14 emits is there to be taken.
        val next = async(start = CoroutineStart.UNDISPATCHED) { events.events.first() }
        click(events, 14)
        assertEquals(Unit, next.await())
        // Tag 15 sends PreferenceCenterAction.INSTANCE to the fragment's g() as its only action.
        val center = PreferenceCenterFragment().also { click(it, 15) }
        assertEquals(listOf(PreferenceCenterAction.INSTANCE), center.g().actions)
    }

    @Test fun listRowsActOnlyWhenBound() {
        val clicks = mutableListOf<Int>()
        val switches = SwitchItemViewHolder(View(app), Switch(app))
        val toggles = ToggleItemViewHolder(View(app), Switch(app))
        val rows = ClickableItemViewHolder(View(app)) { clicks += it }
        // Before binding a holder has no adapter position, and these clicks neither check the
        // switches nor call back.
        listOf(switches, toggles, rows).forEach { it.itemView.performClick() }
        assertFalse(switches.switchView.isChecked || toggles.switchView.isChecked)
        assertEquals(emptyList<Int>(), clicks)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Only bindViewHolder is used, so creating holders is not supported; the count of 3
            // covers positions 0 to 2.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // bindViewHolder gives each holder its index as position; once bound the switches turn on
        // and the row calls back with its position, 2.
        listOf(switches, toggles, rows).forEachIndexed { i, h -> adapter.bindViewHolder(h, i); h.itemView.performClick() }
        assertTrue(switches.switchView.isChecked && toggles.switchView.isChecked)
        assertEquals(listOf(2), clicks)
    }

    @Test fun viewsAndCaptureScreensGetTheClick() {
        val manager = (app as MainApplication).reactNativeHost.reactInstanceManager
        val group = ReactViewGroup(manager.currentReactContext).apply { id = 7 }
        // Tag 19 makes the group emit topClick with its view id, 7, through the React instance
        // manager.
        click(group, 19)
        assertEquals("topClick" to 7, manager.emittedEvents.last().let { it.name to it.data })
        // Tag 20 switches the picker to text input, and tag 21 resets the compass bearing from 90
        // to 0.
        val picker = MaterialDatePicker<Long>().also { click(it, 20) }
        assertEquals(MaterialDatePicker.INPUT_MODE_TEXT, picker.inputMode)
        val compass = CompassViewImpl().apply { bearing = 90.0 }.also { click(it, 21) }
        assertEquals(0.0, compass.bearing, 0.0)
        val screens = listOf(AVCConfirmationFragment(), AVCIntroFragment(), AVCNoFaceDetectedFragment(), LivenessIntroFragment())
        // Tags 22 to 25 reach the four capture screens in order, each keeping the view.
        screens.forEachIndexed { i, s -> click(s, 22 + i) }
        assertEquals(List(4) { view }, screens.map { it.javaClass.getField("clicked").get(it) })
        // Tag 26 requests focus once, tag 27 starts playback, and tags 28 and 29 let the NFC
        // screens keep the view.
        assertEquals(1, CameraSourcePreview().also { click(it, 26) }.focusRequests)
        assertTrue(PlaybackControlsVideoPlayerView().also { click(it, 27) }.playing)
        assertSame(view, NfcCanMaxAttemptsFragment().also { click(it, 28) }.clicked)
        assertSame(view, NfcDeviceNotSupportedFragment().also { click(it, 29) }.clicked)
        // Tag -1 on a compass is expected to fail with ClassCastException rather than pass
        // silently.
        assertTrue(runCatching { click(CompassViewImpl(), -1) }.exceptionOrNull() is ClassCastException)
    }

    @Test fun retryDescriptorParcelsInOrder() {
        val parcel = Parcel.obtain()
        RetryWorkflowViewDescriptor("Try again", "It failed", "Retry").writeToParcel(parcel, 0)
        // Writing leaves the position after the data, so it goes back to 0 before reading, or
        // createFromParcel would start past what was written.
        parcel.setDataPosition(0)
        // The three strings come back in the order written, giving an equal descriptor.
        assertEquals(RetryWorkflowViewDescriptor("Try again", "It failed", "Retry"), RetryWorkflowViewDescriptor.CREATOR.createFromParcel(parcel))
        assertEquals(2, RetryWorkflowViewDescriptor.CREATOR.newArray(2).size)
        parcel.recycle()
    }
}
