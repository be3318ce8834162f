package shared

import messages.InAppMessage

/** The URLs a message refers to. */
object MessageUrls {
    @JvmStatic
    fun urlInfos(message: InAppMessage): Iterable<*> = message.displayContent.urls
}
