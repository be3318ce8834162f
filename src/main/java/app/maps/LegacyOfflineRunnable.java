/*
 * Runnable that calls one of two static handlers on RNMBXOfflineModuleLegacy with the captured
 * module and promise; kind 0 picks the first and any other value picks the second.
 */
package app.maps;

import com.facebook.react.bridge.Promise;
import com.rnmapbox.rnmbx.modules.RNMBXOfflineModuleLegacy;

public final class LegacyOfflineRunnable implements Runnable {
   public final int kind;
   public final RNMBXOfflineModuleLegacy module;
   public final Promise promise;

   /**
    * Takes kind last, while LegacyOfflineTask takes it first.
    */
   public LegacyOfflineRunnable(RNMBXOfflineModuleLegacy module, Promise promise, int kind) {
      this.kind = kind;
      this.module = module;
      this.promise = promise;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            RNMBXOfflineModuleLegacy.q(this.module, this.promise);
            return;
         default:
            RNMBXOfflineModuleLegacy.b(this.module, this.promise);
      }
   }
}
