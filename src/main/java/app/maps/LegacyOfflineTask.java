/*
 * Runnable that defers one of five static handlers on RNMBXOfflineModuleLegacy, passing the
 * captured module, promise and region id. Kinds 0 to 3 pick fixed handlers, and any other value
 * takes the default branch.
 */
package app.maps;

import com.facebook.react.bridge.Promise;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy;

public final class LegacyOfflineTask implements Runnable {
   public final int kind;
   public final RNMBXOfflineModuleLegacy module;
   public final Promise promise;
   public final String regionId;

   /**
    * Parameters come in the order kind, promise, module, region id, which differs from the field
    * order, so callers must follow this signature and not the field layout.
    */
   public LegacyOfflineTask(int kind, Promise promise, RNMBXOfflineModuleLegacy module, String regionId) {
      this.kind = kind;
      this.module = module;
      this.promise = promise;
      this.regionId = regionId;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            RNMBXOfflineModuleLegacy.o(this.module, this.promise, this.regionId);
            return;
         case 1:
            RNMBXOfflineModuleLegacy.p(this.module, this.promise, this.regionId);
            return;
         case 2:
            RNMBXOfflineModuleLegacy.a(this.module, this.promise, this.regionId);
            return;
         case 3:
            RNMBXOfflineModuleLegacy.d(this.module, this.promise, this.regionId);
            return;
         default:
            RNMBXOfflineModuleLegacy.i(this.module, this.promise, this.regionId);
      }
   }
}
