package fontcompat

import android.graphics.Typeface

/** Hears the result of a downloadable-font request. */
interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)
    fun onTypefaceRequestFailed(reason: Int)
}
