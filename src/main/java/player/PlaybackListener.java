/*
 * Receives an integer event code for a playback item.
 */
package player;

public interface PlaybackListener {
    void onItemEvent(PlaybackItem item, int event);
}
