/*
 * Receives either a retrieved typeface or an integer reason for a failed request.
 */
package fontcompat

import android.graphics.Typeface

interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)
    fun onTypefaceRequestFailed(reason: Int)
}
