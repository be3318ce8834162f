/*
 * An in-app message with content, a display behaviour defaulting to DEFAULT and optional extras. A
 * prepared display bundles one message with four untyped collaborators.
 */
package messages

import displaycontent.DisplayContent

enum class DisplayBehavior { DEFAULT, IMMEDIATE }

data class InAppMessage(val name: String, val displayContent: DisplayContent, val displayBehavior: DisplayBehavior = DisplayBehavior.DEFAULT, val extras: Map<String, Any?>? = null)

class PreparedDisplay(val message: InAppMessage, val adapter: Any, val coordinator: Any, val analytics: Any, val actionRunner: Any)
