package player;

/** Hears the player's events about one playlist item. */
public interface PlaybackListener {
    void onItemEvent(PlaybackItem item, int event);
}
