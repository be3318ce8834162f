package app.registry

/** An entry's key in the registry. */
class RegistryKey(val id: String)

/** Use cases that hold the camera, by key; release() lets one go. */
class UseCaseRegistry {
    val lock = Any()
    val entries: MutableMap<RegistryKey, Any?> = HashMap()

    fun release(id: String) {
        synchronized(lock) { entries.keys.removeAll { it.id == id } }
    }
}
