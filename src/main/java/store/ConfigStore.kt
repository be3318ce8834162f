package store

/** Stored remote data records by key. */
class ConfigStore {
    /** A stored record and its JSON. */
    class Record(@JvmField val json: String?)

    private val records = HashMap<String?, Record>()

    fun save(key: String?, record: Record) {
        synchronized(records) { records[key] = record }
    }

    fun loadForKey(key: String?): Record? = synchronized(records) { records[key] }
}
