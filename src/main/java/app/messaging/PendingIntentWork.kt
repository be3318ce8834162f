package app.messaging

import android.content.Intent
import android.graphics.Typeface

/** An intent being handled by a messaging service, and how to finish it. */
class PendingIntentWork(val intent: Intent, val completion: Completion) {
    fun interface Completion {
        fun finish(result: Any?)
    }
}

/** Emoji font metadata: the typeface and the parsed metadata. */
class EmojiMetadata(val typeface: Typeface, val metadata: Any)
