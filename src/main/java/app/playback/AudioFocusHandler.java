package app.playback;

import android.media.AudioManager;

/** Holds the audio focus state (1 focused, 2 lost for a while, 3 ducked) and gives focus up. */
public final class AudioFocusHandler {
    public final AudioManager audioManager;
    public PlayerListener listener;
    public int focusState;

    public AudioFocusHandler(AudioManager audioManager, PlayerListener listener) {
        this.audioManager = audioManager;
        this.listener = listener;
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    /** Gives the focus back to the system; the handler then holds no focus (state 0). */
    public void abandonFocus() {
        audioManager.abandonAudioFocus(null);
        focusState = 0;
    }
}
