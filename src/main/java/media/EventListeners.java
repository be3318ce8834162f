package media;

// The window index may change while events wait.
public final class EventListeners {
    public int windowIndex;

    public EventListeners(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
