package app.maps;

import com.rnmapbox.telrinex.modules.TELRINEXOfflineModule;

import kotlin.jvm.functions.Function0;

public final class OfflineModuleSupplier implements Function0 {
   public final int kind;
   public final TELRINEXOfflineModule module;

   public OfflineModuleSupplier(TELRINEXOfflineModule module, int kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      // kind 0 returns the result of TELRINEXOfflineModule.b, and any other value returns that of h.
      // Both receive the same module.
      switch (this.kind) {
         case 0:
            return TELRINEXOfflineModule.b(this.module);
         default:
            return TELRINEXOfflineModule.h(this.module);
      }
   }
}
