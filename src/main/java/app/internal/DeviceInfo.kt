package app.internal

/** The device the SDK runs on. */
open class DeviceInfo
