/*
 * Reads the dialog's result and, if present with a non-blank a(), hands onResult a Td value built
 * from state and the result's fields; otherwise logs and sets an error.
 */
package app.convert

import com.urbanairship.UALog
import com.urbanairship.preferencecenter.widget.ContactChannelDialogInputView

fun ContactChannelDialogInputView.submitDialogResult(state: Sd.z_2, onResult: Ea.s_2) {
  val r = this.result
  if (r == null || r.a().isBlank()) {
    UALog.e(null, Wd.l_2.d)
    this.setError(state.f.b1().b)
    return
  }
  onResult.invoke(
    when (r) {
      is Wd.d_2 -> Td.Z_2(state, r.a)
      is Wd.e -> Td.a0_2(state, r.a, r.b)
    },
  )
}
