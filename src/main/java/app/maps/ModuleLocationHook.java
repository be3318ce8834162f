/*
 * Implements LocationHook by holding a reference to an RNMBXLocationModule; it declares no methods
 * of its own.
 */
package app.maps;

import app.location2.LocationHook;

import com.rnmapbox.rnmbx.modules.RNMBXLocationModule;

public final class ModuleLocationHook implements LocationHook {
   public final RNMBXLocationModule module;

   public ModuleLocationHook(RNMBXLocationModule module) {
      this.module = module;
   }
}
