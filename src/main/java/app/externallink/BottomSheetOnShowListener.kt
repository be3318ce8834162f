/*
 * Once the external-link fragment's dialog is shown, this wires the web view's touch listener and
 * the close button's click handler to the sheet behavior. It does so only when that dialog is a
 * BottomSheetDialog, and then sets a flag on the behavior.
 */
package app.externallink

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsafen.android.sdk.capture.ui.nfc.permission.a_2
import com.ixsafen.hosted.web.module.externallink.BelmeTraModuleExternalLinkFragment
import listeners.WebViewTouchListener

class BottomSheetOnShowListener(private val fragment: BelmeTraModuleExternalLinkFragment) :
    DialogInterface.OnShowListener {
    /**
     * The DialogInterface argument is unused; the dialog is read from the fragment instead.
     */
    override fun onShow(di: DialogInterface) {
        fragment.run {
            (dialog as? BottomSheetDialog)?.run {
                val behavior = getBehavior()
                binding.run {
                    webView.setOnTouchListener(WebViewTouchListener(behavior, 5))
                    closeButton.setOnClickListener(a_2(behavior, 9))
                }
                behavior.K = true
            }
        }
    }
}
