/*
 * Wraps a code string as both BackgroundScreen and JsCodeHolder.
 */
package app.externallink

data class PdfSuccess(override val jsCode: String) : BackgroundScreen, JsCodeHolder
