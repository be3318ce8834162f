/*
 * Serves as both the geometry callback and the metadata callback for one tile region. Each result
 * is forwarded, with a LinkedHashMap, the region and a CountDownLatch, to one of two static
 * handlers on RNMBXOfflineModule. Several instances can share the same map and latch, which the
 * handlers receive directly.
 */
package app.maps;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegion;
import com.mapbox.common.TileRegionGeometryCallback;
import com.mapbox.common.TileRegionMetadataCallback;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule;

import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

public final class TileRegionCallbacks implements TileRegionGeometryCallback, TileRegionMetadataCallback {
   public final int kind;
   public final LinkedHashMap regions;
   public final TileRegion region;
   public final CountDownLatch latch;

   public TileRegionCallbacks(LinkedHashMap regions, TileRegion region, CountDownLatch latch, int kind) {
      this.kind = kind;
      this.regions = regions;
      this.region = region;
      this.latch = latch;
   }

   @Override
   public final void run(Expected result) {
      // Kind 0 routes to the first handler, and any other value routes to the second.
      switch (this.kind) {
         case 0:
            RNMBXOfflineModule.e(this.regions, this.region, this.latch, result);
            return;
         default:
            RNMBXOfflineModule.g(this.regions, this.region, this.latch, result);
      }
   }
}
