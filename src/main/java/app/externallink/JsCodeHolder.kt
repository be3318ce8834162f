package app.externallink

/** A screen state that carries JavaScript to run in the external-link WebView. */
interface JsCodeHolder : BackgroundScreen {
    val jsCode: String
}
