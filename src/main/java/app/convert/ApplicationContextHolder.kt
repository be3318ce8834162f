package app.convert

import android.content.Context

/**
 * Keeps the application context once the Firebase app package has received it.
 */
object ApplicationContextHolder {
    @JvmStatic
    var applicationContext: Context? = null
}
