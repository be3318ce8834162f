package app.playback;

/** The player side of audio focus: whether to play when ready, and focus-driven updates. */
public interface PlaybackController {
    boolean getPlayWhenReady();

    void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady);
}
