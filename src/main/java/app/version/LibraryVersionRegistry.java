/*
 * Collects library versions in a HashSet. register adds each one while holding the set's monitor,
 * and versions that are equal by equals are stored once.
 */
package app.version;

import java.util.HashSet;
import java.util.Set;

// Readers lock on the set itself.
public final class LibraryVersionRegistry {
    public final Set<LibraryVersion> versions = new HashSet<>();

    public void register(LibraryVersion version) {
        synchronized (versions) {
            versions.add(version);
        }
    }
}
