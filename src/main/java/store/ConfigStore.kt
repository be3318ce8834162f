/*
 * Keeps records in memory by key, null keys included, locking the map for each save and load; a
 * save replaces any earlier record under that key.
 */
package store

class ConfigStore {
    class Record(@JvmField val json: String?)

    private val records = HashMap<String?, Record>()

    fun save(key: String?, record: Record) {
        synchronized(records) { records[key] = record }
    }

    fun loadForKey(key: String?): Record? = synchronized(records) { records[key] }
}
