/*
 * Common type for per-side capture results, exposing the document id.
 */
package app.capture.common

interface DocumentSideResult {
    val documentId: String
}
