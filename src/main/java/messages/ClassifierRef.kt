package messages

/** Where a message classifier came from. */
enum class MessageSource { APP }

/** A reference to the classifier at [uri], named [name], from [source], with optional [extras]. */
data class ClassifierRef(val uri: String, val name: String?, val source: MessageSource, val extras: Map<String, String>?)
