/*
 * Supplies options, context and device info, plus headers and config that may be null.
 */
package app.internal

import android.content.Context
import app.options.Options

interface ServiceProvider {
    fun getOptions(): Options

    fun getHeaders(): Headers?

    fun getConfig(): Config?

    fun getDeviceInfo(): DeviceInfo

    fun getContext(): Context
}
