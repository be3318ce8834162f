/*
 * A permission's state: granted, denied, or not yet determined.
 */
package app.access;

public enum PermissionStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
