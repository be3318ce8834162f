package app.capture.flow;

// A progress marker emitted into capture streams.
public abstract class PermissionStatus {
}
