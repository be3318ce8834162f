package app.access;

import androidx.core.util.Consumer;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners told when a permission gets granted. */
public class PermissionsManager {
    public final CopyOnWriteArrayList<Consumer<Permission>> grantedListeners = new CopyOnWriteArrayList<>();
}
