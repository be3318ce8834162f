package sparse

import android.util.LongSparseArray

/** Values by long key. */
class SparseStore {
    var values: LongSparseArray<*>? = null
        internal set
}

object SparseStoreUpdates {
    /** Replaces the store's values with [values] (null clears them). */
    @JvmStatic
    fun update(store: SparseStore, values: LongSparseArray<*>?) {
        store.values = values
    }
}
