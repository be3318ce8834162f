/*
 * Holds permission consumers in a copy-on-write list, which tolerates changes during iteration.
 */
package app.access;

import androidx.core.util.Consumer;
import java.util.concurrent.CopyOnWriteArrayList;

public class PermissionsManager {
    public final CopyOnWriteArrayList<Consumer<Permission>> grantedListeners = new CopyOnWriteArrayList<>();
}
