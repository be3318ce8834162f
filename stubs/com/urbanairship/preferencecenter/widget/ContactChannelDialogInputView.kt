// Stand-in for Airship's preference center: input for a new email or phone number.
package com.urbanairship.preferencecenter.widget

import android.content.Context
import android.widget.FrameLayout

open class ContactChannelDialogInputView(context: Context) : FrameLayout(context) {
    var result: Wd.f_2? = null

    // The platform (email or SMS) the entered address is for.
    var h_3: Any? = null

    var errorMessage: String? = null
        private set

    fun setError(message: String?) {
        errorMessage = message
    }
}
