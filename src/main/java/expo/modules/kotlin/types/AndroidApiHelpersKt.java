/*
 * Static helpers that each wrap a single Android platform call: registering broadcast receivers,
 * building a notification channel and group, creating or copying audio focus request builders,
 * setting an AudioTrack builder's performance mode and writing a Configuration's color mode. Each
 * helper makes one call and keeps no state of its own.
 */
package expo.modules.kotlin.types;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class AndroidApiHelpersKt {

    public static void noOp() {
    }

    /**
     * Registers context on receiver and passes the caller's flags through unchanged.
     */
    public static void registerReceiverWithFlags(ReactApplicationContext receiver, BroadcastReceiver context, IntentFilter intentFilter, int flags) {
        receiver.registerReceiver(context, intentFilter, flags);
    }

    public static NotificationChannelGroup createChatsChannelGroup() {
        return new NotificationChannelGroup("NOTIFICATION_GROUP_CHATS", "Chats");
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest focusRequest) {
        manager.abandonAudioFocusRequest(focusRequest);
    }

    /**
     * Unlike registerReceiverWithFlags, this fixes the flag value at 4, and the React variant
     * below uses the same value.
     */
    public static void registerNotExportedContextReceiver(Context receiver, contextreceivers.ContextBroadcastReceiver context, IntentFilter intentFilter) {
        receiver.registerReceiver(context, intentFilter, 4);
    }

    public static void registerNotExportedReactReceiver(ReactApplicationContext receiver, reactreceivers.ReactBroadcastReceiver context, IntentFilter intentFilter) {
        receiver.registerReceiver(context, intentFilter, 4);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int flags) {
        return new AudioFocusRequest.Builder(flags);
    }

    /**
     * The id, name and importance 4 are fixed, so every call describes a channel with the same
     * three values.
     */
    public static NotificationChannel createMessagesChannel() {
        return new NotificationChannel("CHANNEL_MESSAGES", "Messages", 4);
    }

    /**
     * Changes the given builder and returns it, so the call can be chained.
     */
    public static AudioTrack.Builder withLowLatencyMode(AudioTrack.Builder receiver) {
        return receiver.setPerformanceMode(1);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest config) {
        return new AudioFocusRequest.Builder(config);
    }

    /**
     * Writes the public field directly, so the caller's Configuration is changed in place.
     */
    public static void setColorMode(Configuration receiver, int value) {
        receiver.colorMode = value;
    }
}
