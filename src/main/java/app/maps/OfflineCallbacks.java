/*
 * Serves as both a Mapbox tile-regions callback and a style-packs callback. Each Expected result
 * is forwarded, with the captured module and promise, to one of two static handlers on
 * RNMBXOfflineModule.
 */
package app.maps;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegionsCallback;
import com.mapbox.maps.StylePacksCallback;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule;

public final class OfflineCallbacks implements TileRegionsCallback, StylePacksCallback {
   public final int kind;
   public final RNMBXOfflineModule module;
   public final Promise promise;

   public OfflineCallbacks(RNMBXOfflineModule module, Promise promise, int kind) {
      this.kind = kind;
      this.module = module;
      this.promise = promise;
   }

   @Override
   public final void run(Expected result) {
      // Kind 0 selects the first handler, and any other value selects the second.
      switch (this.kind) {
         case 0:
            RNMBXOfflineModule.a(this.module, this.promise, result);
            return;
         default:
            RNMBXOfflineModule.c(this.module, this.promise, result);
      }
   }
}
