/*
 * Checks that ContactChannelDialogInputView.submitDialogResult sends one action per valid entry,
 * built from the state and the entered values, and that a blank entry sets the error message
 * without sending anything.
 */
package app.convert

import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactChannelResultTest {
    @Test fun submitsEnteredChannelOrShowsError() {
        val state = Sd.z_2 { Sd.n_2("Invalid", "Enter an address") }
        val view = ContactChannelDialogInputView(RuntimeEnvironment.getApplication())
        val actions = ArrayList<Any>()
        view.result = Wd.d_2("a@b.c")
        view.submitDialogResult(state) { actions += it }
        view.result = Wd.e("+100", "sender")
        view.submitDialogResult(state) { actions += it }
        // Both valid submissions produced one action each, in submission order.
        assertEquals(listOf(Td.Z_2(state, "a@b.c"), Td.a0_2(state, "+100", "sender")), actions)
        // No error message is set after valid entries.
        assertNull(view.errorMessage)
        view.result = Wd.d_2("  ")
        view.submitDialogResult(state) { actions += it }
        // The whitespace-only entry is rejected. The error message comes from the state's second
        // string, and the action count stays at 2.
        assertEquals("Enter an address", view.errorMessage)
        assertEquals(2, actions.size)
    }
}
