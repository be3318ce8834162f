/*
 * Exposes one process-wide MarkerLogger through a static field.
 */
package app.perf;

public abstract class PerfMarkers {
   public static final MarkerLogger registry = new MarkerLogger();
}
