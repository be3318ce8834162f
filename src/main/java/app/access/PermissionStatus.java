package app.access;

/** Where a permission stands. */
public enum PermissionStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}
