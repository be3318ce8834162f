/*
 * Concrete MarkerBase whose constructor fills in the name, timestamp and start flag.
 */
package app.perf;

public final class Marker extends MarkerBase {
   public Marker(boolean isStart, String name, long timestamp) {
      this.name = name;
      this.timestamp = timestamp;
      this.isStart = isStart;
   }
}
