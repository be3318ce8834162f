// Stand-in for the capture SDK's dependency graph; remote config from files/.
package com.ixsafen.android.sdk.capture.common.di

import android.app.ActivityThread
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import okhttp3.OkHttpClient
import org.json.JSONObject
import waiting.WaitingScreenThreshold
import java.io.File

open class SdkComponent(val okHttpClient: OkHttpClient) {
    var config = IxsafenConfig("")
    val jsonParser: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    fun ixsafenConfig(): IxsafenConfig = config

    // Read on each call, so the settings of the running app count.
    val remoteConfig: IxsafenRemoteConfig = object : IxsafenRemoteConfig {
        private fun settings() = File(ActivityThread.currentApplication().filesDir, "ixsafen_remote_config.json")
            .takeIf { it.exists() }?.let { JSONObject(it.readText()) }

        override fun isStudiosWaitingScreensEnabled() =
            settings()?.optBoolean("studiosWaitingScreensEnabled") ?: super.isStudiosWaitingScreensEnabled()

        override fun getStudioWaitingScreensTimeThresholds() =
            settings()?.optJSONObject("studioWaitingScreensTimeThresholds")?.let { ms ->
                WaitingScreenThreshold.values().filter { ms.has(it.name) }.associateWith { ms.getLong(it.name) }
            } ?: super.getStudioWaitingScreensTimeThresholds()
    }
    val schedulersProvider: com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider =
        object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {}
}
