/*
 * Records named timing markers in a concurrent queue and notifies listeners synchronously. The
 * listener list is static and shared by every instance, while each instance keeps its own queue.
 */
package app.perf;

import android.os.SystemClock;

import com.facebook.proguard.annotations.DoNotStrip;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MarkerLogger {
   public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public final ConcurrentLinkedQueue markers = new ConcurrentLinkedQueue();

   public final void addMarker(String name) {
      // Every marker added here has isStart false and an uptimeMillis timestamp, which does not
      // count deep sleep.
      Marker marker = new Marker(false, name, SystemClock.uptimeMillis());
      this.markers.add(marker);
      // Iterates a snapshot of the copy-on-write list, so listeners added or removed during
      // notification do not affect this pass. A listener that throws stops the remaining ones.
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         ((MarkerListener)iterator.next()).logMarker(marker);
      }

   }

   @DoNotStrip
   public void addListener(MarkerListener listener) {
      CopyOnWriteArrayList registered = listeners;
      // addIfAbsent keeps a listener from being registered, and so notified, twice.
      registered.addIfAbsent(listener);

   }

   @DoNotStrip
   public void removeListener(MarkerListener listener) {
      CopyOnWriteArrayList registered = listeners;
      if (registered.contains(listener)) {
         registered.remove(listener);
      }

   }
}
