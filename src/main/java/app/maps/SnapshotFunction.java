/*
 * Kotlin two-argument function that forwards the captured promise, module, style URI and options,
 * plus its snapshot and error arguments, to a static handler on RNMBXSnapshotModule and returns
 * that handler's result.
 */
package app.maps;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.mapbox.maps.MapSnapshotInterface;
import com.rnmapbox.rnmbx.modules.RNMBXSnapshotModule;

import kotlin.jvm.functions.Function2;

public final class SnapshotFunction implements Function2 {
   public final Promise promise;
   public final RNMBXSnapshotModule module;
   public final String styleUri;
   public final ReadableMap options;

   public SnapshotFunction(Promise promise, RNMBXSnapshotModule module, String styleUri, ReadableMap options) {
      this.promise = promise;
      this.module = module;
      this.styleUri = styleUri;
      this.options = options;
   }

   @Override
   public final Object invoke(Object snapshot, Object error) {
      // The casts are unchecked. The first argument must be a MapSnapshotInterface or null and the
      // second a String or null; anything else throws ClassCastException.
      return RNMBXSnapshotModule.b(this.promise, this.module, this.styleUri, this.options, (MapSnapshotInterface)snapshot, (String)error);
   }
}
