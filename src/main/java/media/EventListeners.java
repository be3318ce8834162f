package media;

/** The media event listeners of one window; the window index may change while events wait. */
public final class EventListeners {
    public int windowIndex;

    public EventListeners(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
