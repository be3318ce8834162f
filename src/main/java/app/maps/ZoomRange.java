/*
 * Immutable pair of byte zoom levels with field-based equality, hashing and a readable string
 * form.
 */
package app.maps;

public final class ZoomRange {
   public final byte maxZoom;
   public final byte minZoom;

   /**
    * Does not check that minZoom is at most maxZoom, so any pair of bytes is accepted.
    */
   public ZoomRange(byte minZoom, byte maxZoom) {
      this.minZoom = minZoom;
      this.maxZoom = maxZoom;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ZoomRange) {
            ZoomRange that = (ZoomRange)other;
            if (this.minZoom != that.minZoom || this.maxZoom != that.maxZoom) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Byte.hashCode returns the byte's int value. For example, minZoom 2 and maxZoom 10 give
      // 2*31+10 = 72, and equal ranges always hash equally.
      return Byte.hashCode(this.minZoom) * 31 + Byte.hashCode(this.maxZoom);
   }

   @Override
   public final String toString() {
      // Yields text such as ZoomRange(minZoom=2, maxZoom=10).
      StringBuilder builder = (new StringBuilder("ZoomRange(minZoom=")).append(this.minZoom).append(", maxZoom=");
      byte max = this.maxZoom;
      builder.append(max).append(")");
      return builder.toString();
   }
}
