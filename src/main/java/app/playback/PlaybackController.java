/*
 * A player's play-when-ready flag, read directly and updated with a command and reason.
 */
package app.playback;

public interface PlaybackController {
    boolean getPlayWhenReady();

    void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady);
}
