package app.logging

/** A log message about an embedded view; kind 17: a layout was added for it. */
class LogMessage(private val embeddedId: String, private val kind: Int) : () -> String {
    override fun invoke() = "Embedded layout added for $embeddedId"
}
