/*
 * Keeps a reference to the AudioFocusHandler that it belongs to.
 */
package app.playback;

public final class FocusChangeListener {
    public final AudioFocusHandler handler;

    public FocusChangeListener(AudioFocusHandler handler) {
        this.handler = handler;
    }
}
