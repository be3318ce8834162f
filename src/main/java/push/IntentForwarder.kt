package push

import android.content.Intent

/** Hands intents received for push on to its listeners. */
object IntentForwarder {
    val listeners: MutableList<(Intent?) -> Unit> = ArrayList()

    @JvmStatic
    fun forward(intent: Intent?) {
        for (listener in listeners) listener(intent)
    }
}

/** Gives the current push token, fetching it if needed. */
fun interface TokenStore {
    fun fetchToken(): String?
}
