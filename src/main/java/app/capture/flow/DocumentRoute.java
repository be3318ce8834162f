/*
 * Empty abstract base class, with no members, for document routes.
 */
package app.capture.flow;

public abstract class DocumentRoute {
}
