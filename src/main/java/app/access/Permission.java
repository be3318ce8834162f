package app.access;

/** A runtime permission the app can ask for. */
public enum Permission {
    DISPLAY_NOTIFICATIONS,
    LOCATION
}
