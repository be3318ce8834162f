// Stand-in for Airship's PermissionsManager: one status holder per permission.
package Qd;

import java.util.EnumMap;
import java.util.Map;

public class PermissionsManager {
    private final Map<a_2, PermissionStatusHolder> holders = new EnumMap<>(a_2.class);

    public synchronized PermissionStatusHolder a(a_2 permission) {
        return holders.computeIfAbsent(permission, p -> new PermissionStatusHolder());
    }
}
