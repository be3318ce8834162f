package app.dispatch2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

/** The saved sign-in: the account and its options, kept in preferences of the application context. */
class SignInStore private constructor(context: Context) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The saved account, or null. */
    fun loadPrimary(): String? = read(KEY_ACCOUNT)

    /** The saved sign-in options, or null. */
    fun loadSecondary(): String? = read(KEY_OPTIONS)

    private fun read(key: String): String? {
        lock.lock()
        try {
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
