// Stand-in for the Ixsafen capture SDK: the video player view; it passes playback progress on to the Kotlin function it was subscribed with.
package com.ixsafen.android.sdk.capture.ui.camera.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class PlaybackControlsVideoPlayerView {
    public static void onPlaybackProgress(Object value, Function1 handler) { handler.invoke(value); }

    public boolean playing;

    /** The play/pause button: starts playback, or pauses it when playing. */
    public static void e(PlaybackControlsVideoPlayerView player, View view) { player.playing = !player.playing; }
}
