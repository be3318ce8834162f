// Stand-in for Airship's permissions: one permission's last status.
package Qd;

public class PermissionStatusHolder {
    // null until a status is known.
    public c_2 d;
}
