/*
 * The permissions this code tracks: displaying notifications, and location.
 */
package app.access;

public enum Permission {
    DISPLAY_NOTIFICATIONS,
    LOCATION
}
