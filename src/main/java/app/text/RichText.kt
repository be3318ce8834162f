package app.text

/** Text with styling; its string is the plain [text]. */
data class RichText(val text: String) {
    override fun toString() = text
}
