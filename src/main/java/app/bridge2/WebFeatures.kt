package app.bridge2

// feature: the name the installed WebView reports.
enum class WebFeatures(val feature: String) {
    MESSAGE_PAYLOAD("WEB_MESSAGE_ARRAY_BUFFER");

    fun isSupported(): Boolean = feature in webViewFeatures

    companion object {
        @JvmField
        val webViewFeatures: MutableSet<String> = HashSet()
    }
}
