/*
 * Holds a PlaybackController; AudioFocusHandler keeps one of these as its listener.
 */
package app.playback;

public final class PlayerListener {
    public final PlaybackController player;

    public PlayerListener(PlaybackController player) {
        this.player = player;
    }
}
