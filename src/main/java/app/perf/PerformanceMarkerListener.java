/*
 * Bridges React Native's ReactMarker listener interface to PerformanceModule by forwarding each
 * marker constant, tag and instance key to one of its static methods.
 */
package app.perf;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.oblador.performance.PerformanceModule;

public final class PerformanceMarkerListener implements ReactMarker.MarkerListener {
   @Override
   public final void logMarker(ReactMarkerConstants marker, String tag, int instanceKey) {
      PerformanceModule.a(marker, tag, instanceKey);
   }
}
