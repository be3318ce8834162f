/*
 * A background screen that also carries a jsCode string.
 */
package app.externallink

interface JsCodeHolder : BackgroundScreen {
    val jsCode: String
}
