/*
 * Callback that MarkerLogger invokes with each marker it records.
 */
package app.perf;

public interface MarkerListener {
   void logMarker(MarkerBase marker);
}
