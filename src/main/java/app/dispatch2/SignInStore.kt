/*
 * Keeps one process-wide store that reads sign-in strings from a private SharedPreferences file.
 * getInstance builds it on the first call under the companion's monitor, using the application
 * context rather than the caller's, and later calls return that same instance; each read holds a
 * ReentrantLock.
 */
package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class SignInStore private constructor(context: Context) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun loadPrimary(): String? = read(KEY_ACCOUNT)

    fun loadSecondary(): String? = read(KEY_OPTIONS)

    private fun read(key: String): String? {
        lock.lock()
        try {
            // A key that was never written reads as null.
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        const val PREFERENCES = "app.dispatch2.SignInStore"
        const val KEY_ACCOUNT = "defaultSignInAccount"
        const val KEY_OPTIONS = "defaultSignInOptions"

        private var instance: SignInStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStore =
            instance ?: SignInStore(context.applicationContext).also { instance = it }
    }
}
