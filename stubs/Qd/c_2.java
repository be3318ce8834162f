// Stand-in for Airship's permissions: PermissionStatus.
package Qd;

public enum c_2 {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
