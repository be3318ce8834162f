package messages

import displaycontent.DisplayContent

/** When a message may be displayed. */
enum class DisplayBehavior { DEFAULT, IMMEDIATE }

/** An in-app message. */
data class InAppMessage(val name: String, val displayContent: DisplayContent, val displayBehavior: DisplayBehavior = DisplayBehavior.DEFAULT, val extras: Map<String, Any?>? = null)

/** A message ready to display: its adapter, coordinator, analytics and action runner. */
class PreparedDisplay(val message: InAppMessage, val adapter: Any, val coordinator: Any, val analytics: Any, val actionRunner: Any)
