/*
 * Open base class with no members, returned by ServiceProvider.getDeviceInfo.
 */
package app.internal

open class DeviceInfo
