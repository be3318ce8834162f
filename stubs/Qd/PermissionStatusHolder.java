// Stand-in for Airship's permissions: the last known status of one permission, guarded by the holder's lock.
package Qd;

public class PermissionStatusHolder {
    /** null until a status is known. */
    public c_2 d;
}
