// Stand-in for the capture SDK: a click listener; kind 9 hides a bottom sheet.
package com.ixsafen.android.sdk.capture.ui.nfc.permission

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class a_2(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 9) (target as BottomSheetBehavior).state = BottomSheetBehavior.STATE_HIDDEN
    }
}
