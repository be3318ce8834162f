/*
 * An empty class for playback items, open to subclassing.
 */
package player;

public class PlaybackItem {
}
