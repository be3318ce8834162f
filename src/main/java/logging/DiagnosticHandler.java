/*
 * An empty interface that declares no methods, so it only marks types.
 */
package logging;

public interface DiagnosticHandler {
}
