package app.playback;

/** Told of audio focus changes for its handler. */
public final class FocusChangeListener {
    public final AudioFocusHandler handler;

    public FocusChangeListener(AudioFocusHandler handler) {
        this.handler = handler;
    }
}
