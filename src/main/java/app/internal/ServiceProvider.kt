package app.internal

import android.content.Context
import app.options.Options

/** Provides the SDK services. */
interface ServiceProvider {
    fun getOptions(): Options

    fun getHeaders(): Headers?

    fun getConfig(): Config?

    fun getDeviceInfo(): DeviceInfo

    fun getContext(): Context
}
