/*
 * Implements DiagnosticHandler with no members of its own, so only the interface's defaults apply.
 */
package app.diagnostics;

import logging.DiagnosticHandler;

public final class NoOpHandler implements DiagnosticHandler {
}
