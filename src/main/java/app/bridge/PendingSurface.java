package app.bridge;

/** A surface request waiting for its surface. */
public final class PendingSurface {
}
