package callbacks

import android.net.Uri
import android.view.inputmethod.InputContentInfo

// The platform form of IME-committed content: URI, description, link and read grant.
class BackgroundScreen(val inputContentInfo: InputContentInfo) {
    val contentUri: Uri get() = inputContentInfo.contentUri
    val description get() = inputContentInfo.description
    val linkUri: Uri? get() = inputContentInfo.linkUri

    fun requestPermission() = inputContentInfo.requestPermission()
}
