// Stand-in for Airship's preference center: the dialog input for a new email address or phone number.
package com.urbanairship.preferencecenter.widget

import android.content.Context
import android.widget.FrameLayout

open class ContactChannelDialogInputView(context: Context) : FrameLayout(context) {
    /** The entered channel, or null while nothing was entered. */
    var result: Wd.f_2? = null

    /** The platform (email or SMS) the entered address is for. */
    var h_3: Any? = null

    /** The error shown under the input, or null. */
    var errorMessage: String? = null
        private set

    fun setError(message: String?) {
        errorMessage = message
    }
}
