// Stand-in for the capture SDK's entry point: builds its dependency graph once.
package com.ixsafen.android.sdk.capture.common

import android.content.Context
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import okhttp3.OkHttpClient

class SdkController private constructor() {
    private var component: SdkComponent? = null

    @Synchronized
    fun getSdkComponent(context: Context): SdkComponent =
        component ?: SdkComponent(OkHttpClient()).also { component = it }

    companion object {
        private val instance = SdkController()

        @JvmStatic
        fun getInstance() = instance
    }
}
