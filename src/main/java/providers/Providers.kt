package providers

import coordinators.DisplayCoordinator

/** Provides the navigator; as the immediate display coordinator it shows messages at once. */
fun interface SharedProvider : DisplayCoordinator {
    fun get(): Any
}

/** Provides the capture permission gate. */
fun interface GateProvider {
    fun get(): Any
}

/** Provides the supported documents store. */
fun interface DocumentsStoreProvider {
    fun get(): Any
}

/** Provides the NFC interactor. */
fun interface NfcInteractorProvider {
    fun get(): Any
}

/**
 * Provides the capture document helper through [factory]; as the display adapter factory it holds
 * the context, the custom adapters by type and the activity and network monitors.
 */
class AdapterFactoryProvider(
    val context: Any? = null,
    val customAdapters: LinkedHashMap<Any?, Any?> = LinkedHashMap(),
    val activityMonitor: Any? = null,
    val networkMonitor: Any? = null,
    private val factory: (() -> Any)? = null,
) {
    fun get(): Any = checkNotNull(factory) { "Nothing to provide" }()
}
