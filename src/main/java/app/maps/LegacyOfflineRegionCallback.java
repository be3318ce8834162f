/*
 * Adapts the Mapbox offline-region callback to one of five static handlers on
 * RNMBXOfflineModuleLegacy, so one class can serve several kinds of request. The kind field, fixed
 * at construction, picks the handler when the result arrives.
 */
package app.maps;

import com.facebook.react.bridge.Promise;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.OfflineRegionCallback;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy;

public final class LegacyOfflineRegionCallback implements OfflineRegionCallback {
   /**
    * Values 0 to 3 map to fixed handlers; any other value, negative ones included, falls to the
    * default branch.
    */
   public final int kind;
   public final Promise promise;
   public final RNMBXOfflineModuleLegacy module;
   public final String regionId;

   public LegacyOfflineRegionCallback(int kind, Promise promise, RNMBXOfflineModuleLegacy module, String regionId) {
      this.kind = kind;
      this.promise = promise;
      this.module = module;
      this.regionId = regionId;
   }

   @Override
   public final void run(Expected result) {
      // Each branch passes the captured promise, module and region id with the Expected result
      // unchanged, then returns.
      switch (this.kind) {
         case 0:
            RNMBXOfflineModuleLegacy.n(this.promise, this.module, this.regionId, result);
            return;
         case 1:
            RNMBXOfflineModuleLegacy.f(this.promise, this.module, this.regionId, result);
            return;
         case 2:
            RNMBXOfflineModuleLegacy.t(this.promise, this.module, this.regionId, result);
            return;
         case 3:
            RNMBXOfflineModuleLegacy.k(this.promise, this.module, this.regionId, result);
            return;
         default:
            RNMBXOfflineModuleLegacy.l(this.promise, this.module, this.regionId, result);
      }
   }
}
