/*
 * The immutable outcome of a permission request, holding only the resulting status.
 */
package app.access;

public final class PermissionRequestResult {
    private final PermissionStatus status;

    public PermissionRequestResult(PermissionStatus status) {
        this.status = status;
    }

    public PermissionStatus getStatus() {
        return status;
    }
}
