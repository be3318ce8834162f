package app.capture.common

/** The result of capturing one side of a document. */
interface DocumentSideResult {
    val documentId: String
}
