/*
 * Holds an unsynchronized map from string keys to nullable values.
 */
package util

class StateStore {
    val values = HashMap<String, Any?>()
}
