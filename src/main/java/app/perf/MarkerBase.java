/*
 * Mutable base holding a marker's name, start flag and timestamp in public fields.
 */
package app.perf;

public abstract class MarkerBase {
   public String name;
   public boolean isStart;
   public long timestamp;
}
