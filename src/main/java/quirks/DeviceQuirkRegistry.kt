package quirks

/** The camera quirks that apply to this device, by type (none are known for it). */
object DeviceQuirkRegistry {
    @JvmField val all = HashMap<Class<*>, Any>()
}
