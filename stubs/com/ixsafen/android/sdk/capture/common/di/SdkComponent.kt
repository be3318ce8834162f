// Stand-in for the capture SDK's dependency graph: the shared HTTP client, the SDK configuration and JSON parser,
// the remote config (nothing fetched: flags off) and the Rx schedulers.
package com.ixsafen.android.sdk.capture.common.di

import okhttp3.OkHttpClient

open class SdkComponent(val okHttpClient: OkHttpClient) {
    /** The configuration the app started the SDK with. */
    var config = IxsafenConfig("")
    val jsonParser: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    fun ixsafenConfig(): IxsafenConfig = config

    val remoteConfig: com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig =
        object : com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig {}
    val schedulersProvider: com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider =
        object : com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider {}
}
