package app.bridge2

/** WebView features that need the installed WebView's support; [feature] is the name it reports. */
enum class WebFeatures(val feature: String) {
    MESSAGE_PAYLOAD("WEB_MESSAGE_ARRAY_BUFFER");

    fun isSupported(): Boolean = feature in webViewFeatures

    companion object {
        /** The features the installed WebView reports (none until it tells them). */
        @JvmField
        val webViewFeatures: MutableSet<String> = HashSet()
    }
}
