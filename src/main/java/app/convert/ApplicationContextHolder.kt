/*
 * Process-wide mutable holder for a context; it is null until assigned.
 */
package app.convert

import android.content.Context

object ApplicationContextHolder {
    @JvmStatic
    var applicationContext: Context? = null
}
