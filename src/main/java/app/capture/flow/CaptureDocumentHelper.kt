package app.capture.flow

/** Runs the capture of a document's sides. */
class CaptureDocumentHelper
