package userdata

/** Keys set by the app, by name. */
class KeysMap {
    private val keys = LinkedHashMap<String, String>()

    @Synchronized
    fun setKey(key: String, value: String) {
        keys[key] = value
    }

    @Synchronized
    fun getKeys(): Map<String, String> = LinkedHashMap(keys)
}

/** The app's custom keys and the SDK's internal keys. */
class UserMetadata(val customKeys: Any = KeysMap(), val internalKeys: Any = KeysMap())
