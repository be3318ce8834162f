package app.maps;

import com.facebook.react.bridge.Promise;
import com.rnmapbox.telrinex.modules.TELRINEXOfflineModuleLegacy;

public final class LegacyOfflineRunnable implements Runnable {
   public final int kind;
   public final TELRINEXOfflineModuleLegacy module;
   public final Promise promise;

   /**
    * The constructor takes the module first and kind last, unlike LegacyOfflineTask. kind 0 calls
    * q and anything else calls b.
    */
   public LegacyOfflineRunnable(TELRINEXOfflineModuleLegacy module, Promise promise, int kind) {
      this.kind = kind;
      this.module = module;
      this.promise = promise;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            TELRINEXOfflineModuleLegacy.q(this.module, this.promise);
            return;
         default:
            TELRINEXOfflineModuleLegacy.b(this.module, this.promise);
      }
   }
}
