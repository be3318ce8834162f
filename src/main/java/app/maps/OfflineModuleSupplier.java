/*
 * Kotlin zero-argument function that returns the result of one of two static functions on
 * RNMBXOfflineModule, applied to the captured module. Kind 0 picks the first, and any other value
 * picks the second.
 */
package app.maps;

import com.rnmapbox.rnmbx.modules.RNMBXOfflineModule;

import kotlin.jvm.functions.Function0;

public final class OfflineModuleSupplier implements Function0 {
   public final int kind;
   public final RNMBXOfflineModule module;

   public OfflineModuleSupplier(RNMBXOfflineModule module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return RNMBXOfflineModule.b(this.module);
         default:
            return RNMBXOfflineModule.h(this.module);
      }
   }
}
