// Stand-in for Airship's Permission: the permissions the SDK asks for.
package Qd;

public enum a_2 {
    DISPLAY_NOTIFICATIONS,
    LOCATION
}
