package app.capture.flow;

/** A state of the document-capture route (busy, idle, ...). */
public abstract class DocumentRoute {
}
