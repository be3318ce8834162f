package callbacks

import com.facebook.react.bridge.WritableNativeMap

/** Hears the end of an async request: success with a way to fill the response, or failure. */
interface ResponseCallback {
    fun onSuccess(result: (WritableNativeMap) -> Unit)
    fun onFailure(error: String)
}
