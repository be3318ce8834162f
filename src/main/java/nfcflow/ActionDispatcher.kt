/*
 * Handles leaving an NFC step. skipNfc uploads the artifacts with null NFC data and exposes the
 * upload as an Observable. Invoking the dispatcher as a function, or running ExitAction, leaves
 * the current screen through the same navigator. canReturn is true only when NFC is not required.
 */
package nfcflow

import app.capture.task.DocumentCaptureRequest
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

// The NFC data is null when skipped.
fun interface NfcUploader {
    fun upload(artifacts: List<*>, nfcData: Any?): Single<Any>
}

class ActionDispatcher(val navigator: Navigator, val uploader: NfcUploader) : (Any?) -> Any? {
    fun skipNfc(artifacts: List<*>): Observable<Any> = uploader.upload(artifacts, null).toObservable()

    /**
     * The uploaded value is ignored; any result simply exits the screen.
     */
    override fun invoke(uploaded: Any?) = navigator.exitCurrentScreen()

    companion object {
        @JvmStatic
        fun canReturn(request: DocumentCaptureRequest): Boolean = !request.nfcOptions.isRequired()
    }
}

class ExitAction(val dispatcher: ActionDispatcher, val kind: Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() = dispatcher.navigator.exitCurrentScreen()
}

enum class NfcActions { EXIT_FLOW }
