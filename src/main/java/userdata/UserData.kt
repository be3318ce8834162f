/*
 * Stores string key-value pairs under the instance lock and groups two such stores as user
 * metadata. Reads return a copy, so callers can iterate without holding the lock.
 */
package userdata

class KeysMap {
    private val keys = LinkedHashMap<String, String>()

    @Synchronized
    fun setKey(key: String, value: String) {
        // Setting an existing key replaces its value but keeps its original position.
        keys[key] = value
    }

    @Synchronized
    fun getKeys(): Map<String, String> = LinkedHashMap(keys)
}

class UserMetadata(val customKeys: Any = KeysMap(), val internalKeys: Any = KeysMap())
