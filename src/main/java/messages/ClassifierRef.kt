/*
 * A classifier reference: URI, optional name, source and optional string extras. Data-class
 * equality compares all four.
 */
package messages

enum class MessageSource { APP }

data class ClassifierRef(val uri: String, val name: String?, val source: MessageSource, val extras: Map<String, String>?)
