/*
 * Holds one object reference, fixed at construction.
 */
package app.bridge;

public final class ProgressBridge {
    public final Object holder;

    public ProgressBridge(Object holder) {
        this.holder = holder;
    }
}
