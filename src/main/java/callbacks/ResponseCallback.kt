/*
 * Success gets a function that fills a native map; failure gets an error message.
 */
package callbacks

import com.facebook.react.bridge.WritableNativeMap

interface ResponseCallback {
    fun onSuccess(result: (WritableNativeMap) -> Unit)
    fun onFailure(error: String)
}
