/*
 * Lists five download states, each paired with a lowercase string returned by getRawValue. The
 * entries list is built once from values() when the class loads.
 */
package app.maps;

import app.support.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum DownloadState {
   INVALID("invalid"),
   INACTIVE("inactive"),
   ACTIVE("active"),
   COMPLETE("complete"),
   UNKNOWN("unknown");

   private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
   private final String rawValue;

   DownloadState(String rawValue) {
      this.rawValue = rawValue;
   }

   public final String getRawValue() {
      return this.rawValue;
   }
}
