package logging;

/** Receives diagnostics; it declares nothing, so any implementation is a handler. */
public interface DiagnosticHandler {
}
