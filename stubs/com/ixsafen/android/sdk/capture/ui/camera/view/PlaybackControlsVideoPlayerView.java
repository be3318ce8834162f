// Stand-in for the Ixsafen capture SDK: the video player view; passes progress on.
package com.ixsafen.android.sdk.capture.ui.camera.view;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class PlaybackControlsVideoPlayerView {
    public static void onPlaybackProgress(Object value, Function1 handler) { handler.invoke(value); }

    public boolean playing;

    // The play/pause button.
    public static void e(PlaybackControlsVideoPlayerView player, View view) { player.playing = !player.playing; }
}
