/*
 * Holds an optional sparse array whose setter is module-internal; SparseStoreUpdates.update sets
 * it and is a static call from Java.
 */
package sparse

import android.util.LongSparseArray

class SparseStore {
    var values: LongSparseArray<*>? = null
        internal set
}

object SparseStoreUpdates {
    // Null clears them.
    @JvmStatic
    fun update(store: SparseStore, values: LongSparseArray<*>?) {
        store.values = values
    }
}
