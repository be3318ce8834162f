package app.bridge;

/** Carries a capture's progress to the observer kept by its holder. */
public final class ProgressBridge {
    public final Object holder;

    public ProgressBridge(Object holder) {
        this.holder = holder;
    }
}
