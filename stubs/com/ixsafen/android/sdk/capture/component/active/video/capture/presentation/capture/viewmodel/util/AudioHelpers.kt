// Stand-in for the Ixsafen capture SDK: microphone and audio-focus checks.
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.util

import android.content.Context
import android.media.AudioManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class MicAvailabilityHelper(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val isMicAvailable: Boolean
        get() = !audioManager.isMicrophoneMute
}

class AudioFocusHelper(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusLost = PublishSubject.create<Unit>()
    private val listener = AudioManager.OnAudioFocusChangeListener { change ->
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) focusLost.onNext(Unit)
    }

    fun getFocusLostObservable(): Observable<Unit> = focusLost.hide()

    @Suppress("DEPRECATION")
    fun requestAudioFocusIfPossible(): Boolean =
        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    @Suppress("DEPRECATION")
    fun abandonAudioFocus() {
        audioManager.abandonAudioFocus(listener)
    }
}
