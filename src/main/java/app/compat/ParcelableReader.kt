/*
 * Returns the WebModuleResult stored under a fixed bundle key, or null when it is absent.
 */
package app.compat

import android.os.Bundle
import app.webmodule.WebModuleResult

object ParcelableReader {
    // API 33+ typed read.
    @JvmStatic
    fun readParcelable(bundle: Bundle): Any? = bundle.getParcelable("web_view_result_key", WebModuleResult::class.java)
}
