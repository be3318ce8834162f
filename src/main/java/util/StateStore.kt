package util

/** Holds state values by key for its owner. */
class StateStore {
    val values = HashMap<String, Any?>()
}
