package app.registry

class RegistryKey(val id: String)

class UseCaseRegistry {
    val lock = Any()
    val entries: MutableMap<RegistryKey, Any?> = HashMap()

    fun release(id: String) {
        synchronized(lock) { entries.keys.removeAll { it.id == id } }
    }
}
