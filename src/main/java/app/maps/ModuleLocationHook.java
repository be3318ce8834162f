package app.maps;

import app.location2.LocationHook;

import com.rnmapbox.telrinex.modules.TELRINEXLocationModule;

/**
 * Holds the location module so that a LocationHook can reach it.
 */
public final class ModuleLocationHook implements LocationHook {
   public final TELRINEXLocationModule module;

   public ModuleLocationHook(TELRINEXLocationModule module) {
      this.module = module;
   }
}
