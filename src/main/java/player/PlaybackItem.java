package player;

/** An item of the player's playlist. */
public class PlaybackItem {
}
