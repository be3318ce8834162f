/*
 * Holds the audio focus state for a player listener. setFocusState records whichever state it is
 * given, and abandonFocus gives focus back through AudioManager before resetting the state to 0,
 * so the recorded state stays in step.
 */
package app.playback;

import android.media.AudioManager;

// Focus state: 0 none, 1 focused, 2 lost for a while, 3 ducked.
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

    public void abandonFocus() {
        audioManager.abandonAudioFocus(null);
        focusState = 0;
    }
}
