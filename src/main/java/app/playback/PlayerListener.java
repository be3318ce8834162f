package app.playback;

/** Passes audio-focus changes to its player. */
public final class PlayerListener {
    public final PlaybackController player;

    public PlayerListener(PlaybackController player) {
        this.player = player;
    }
}
