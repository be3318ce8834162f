package appnavigation

// Provides the navigator.
fun interface DataStoreAdapter {
    fun get(): Any
}
