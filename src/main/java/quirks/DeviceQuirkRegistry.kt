/*
 * A process-wide map from class to object that any caller can change.
 */
package quirks

object DeviceQuirkRegistry {
    @JvmField val all = HashMap<Class<*>, Any>()
}
