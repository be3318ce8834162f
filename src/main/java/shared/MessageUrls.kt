/*
 * Reads the url list from an in-app message's display content.
 */
package shared

import messages.InAppMessage

object MessageUrls {
    @JvmStatic
    fun urlInfos(message: InAppMessage): Iterable<*> = message.displayContent.urls
}
