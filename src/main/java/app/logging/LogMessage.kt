package app.logging

// kind 17: a layout was added for the embedded view.
class LogMessage(private val embeddedId: String, private val kind: Int) : () -> String {
    override fun invoke() = "Embedded layout added for $embeddedId"
}
