package com.gardalor.WebRTCModule

import com.facebook.react.bridge.Promise

/** A promise that keeps how it was settled. */
class RecordingPromise : Promise {
    val settled = ArrayList<Any?>()
    override fun resolve(value: Any?) { settled.add(value) }
    override fun reject(code: String, message: String) { settled.add("$code: $message") }
    override fun reject(throwable: Throwable) { settled.add(throwable) }
}
