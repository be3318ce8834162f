/*
 * Hands each forwarded intent, possibly null, to every registered listener in list order.
 */
package push

import android.content.Intent

object IntentForwarder {
    val listeners: MutableList<(Intent?) -> Unit> = ArrayList()

    @JvmStatic
    fun forward(intent: Intent?) {
        for (listener in listeners) listener(intent)
    }
}

fun interface TokenStore {
    fun fetchToken(): String?
}
