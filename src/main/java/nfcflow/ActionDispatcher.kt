package nfcflow

import app.capture.task.DocumentCaptureRequest
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Uploads a document's captured [artifacts][upload] with the NFC data read from it (null when skipped). */
fun interface NfcUploader {
    fun upload(artifacts: List<*>, nfcData: Any?): Single<Any>
}

/** Runs the steps after the NFC screen: upload with or without NFC data, or leave. */
class ActionDispatcher(val navigator: Navigator, val uploader: NfcUploader) : (Any?) -> Any? {
    /** Uploads the artifacts without NFC data. */
    fun skipNfc(artifacts: List<*>): Observable<Any> = uploader.upload(artifacts, null).toObservable()

    /** After the upload, the NFC screen is left. */
    override fun invoke(uploaded: Any?) = navigator.exitCurrentScreen()

    companion object {
        /** Whether the user may go back from the NFC screen: only when NFC is not required. */
        @JvmStatic
        fun canReturn(request: DocumentCaptureRequest): Boolean = !request.nfcOptions.isRequired()
    }
}

/** Goes back from the NFC screen ([kind] names the flow step). */
class ExitAction(val dispatcher: ActionDispatcher, val kind: Int) : io.reactivex.rxjava3.functions.Action {
    override fun run() = dispatcher.navigator.exitCurrentScreen()
}

/** What the NFC steps ask of the flow. */
enum class NfcActions { EXIT_FLOW }
