/*
 * Immutable pair of library name and version string with field-based equality, hashing and a
 * readable string form.
 */
package app.version;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // Only version is checked for null here. equals and hashCode dereference libraryName, so
      // they need it to be non-null.
      if (version != null) {
         this.version = version;
      } else {
         throw new NullPointerException("Null version");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion)other;
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the two string hashes with the odd multiplier 1000003, so equal objects hash equally
      // and swapping name and version generally changes the result.
      return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      // Yields text of the form LibraryVersion{libraryName=<name>, version=<version>}.
      StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
      String value = this.libraryName;
      StringBuilder result = builder.append(value).append(", version=");
      value = this.version;
      result.append(value);
      result.append("}");
      return result.toString();
   }
}
