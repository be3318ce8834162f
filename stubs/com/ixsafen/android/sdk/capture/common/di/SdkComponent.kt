// Stand-in for the capture SDK's dependency graph: the shared HTTP client.
package com.ixsafen.android.sdk.capture.common.di

import okhttp3.OkHttpClient

open class SdkComponent(val okHttpClient: OkHttpClient)
