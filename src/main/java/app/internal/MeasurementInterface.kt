/*
 * Contract of a measurement service covering event logging, beginning and ending ad unit exposure,
 * event id generation, app and screen identity lookups, and reading, setting and clearing user and
 * conditional user properties.
 */
package app.internal

import android.os.Bundle

interface MeasurementInterface {
    fun logEvent(origin: String, name: String, params: Bundle?)
    fun beginAdUnitExposure(adUnitId: String)
    fun endAdUnitExposure(adUnitId: String)
    fun generateEventId(): Long
    fun getCachedAppInstanceId(): String?
    fun getCurrentScreenClass(): String?
    fun getCurrentScreenName(): String?
    fun getGmpAppId(): String?
    fun getMaxUserProperties(origin: String): Int
    fun getConditionalUserProperties(name: String?, prefix: String?): List<*>
    fun getUserProperties(origin: String?, prefix: String?, includeInternal: Boolean): Map<*, *>
    fun setConditionalUserProperty(properties: Bundle)
    fun clearConditionalUserProperty(name: String, origin: String?, params: Bundle?)
}
