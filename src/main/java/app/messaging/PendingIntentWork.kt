/*
 * Pairs an intent with a completion callback, and a typeface with its metadata.
 */
package app.messaging

import android.content.Intent
import android.graphics.Typeface

class PendingIntentWork(val intent: Intent, val completion: Completion) {
    fun interface Completion {
        fun finish(result: Any?)
    }
}

class EmojiMetadata(val typeface: Typeface, val metadata: Any)
