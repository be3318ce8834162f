/*
 * Builds a space-separated name/version string from a set fixed at construction. describe appends
 * whatever versions a LibraryVersionRegistry holds at the time of the call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {
   public final String versionString;
   public final LibraryVersionRegistry versionSet;

   public LibraryVersionInfo(Set versions, LibraryVersionRegistry registry) {
      // The constructor's set is formatted once, so later changes to that set do not appear in
      // versionString.
      this.versionString = formatVersions(versions);
      this.versionSet = registry;
   }

   /**
    * Example: entries lib 3 and ui 5 give "lib/3 ui/5". A space is added only when another entry
    * follows, so an empty set yields an empty string, and the order follows the set's iterator.
    */
   public static String formatVersions(Set versions) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = versions.iterator();

      while(iterator.hasNext()) {
         LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
         builder.append(libraryVersion.libraryName);
         builder.append('/');
         builder.append(libraryVersion.version);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public final String describe() {
      LibraryVersionRegistry registry = this.versionSet;
      Set registered;
      synchronized (registry.versions) {
         registered = Collections.unmodifiableSet((Set)registry.versions);
      }

      boolean empty = registered.isEmpty();
      String base = this.versionString;
      // With no registered versions, only the construction-time string is returned, with no
      // trailing space; otherwise a space and the formatted registry set follow it.
      if (empty) {
         return base;
      }

      StringBuilder builder = new StringBuilder().append(base).append(' ');
      Set current;
      synchronized (registry.versions) {
         current = Collections.unmodifiableSet((Set)registry.versions);
      }

      return builder.append(formatVersions(current)).toString();
   }
}
