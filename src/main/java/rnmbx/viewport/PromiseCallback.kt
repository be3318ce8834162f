/*
 * Bridges a response callback to a React Native promise: success resolves the promise with a map,
 * and failure rejects it with the error text wrapped in an Exception.
 */
package rnmbx.viewport

import callbacks.ResponseCallback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap

class PromiseCallback(val kind: Int, val promise: Promise) : ResponseCallback {
    override fun onSuccess(result: (WritableNativeMap) -> Unit) {
        // The caller's function fills this new map before it is resolved.
        val response = WritableNativeMap().apply {
            result(this)
        }
        promise.resolve(response)
    }

    override fun onFailure(error: String) {
        promise.reject(Exception(error))
    }
}
