package providers

import coordinators.DisplayCoordinator

// Provides the navigator; as display coordinator it shows messages at once.
fun interface SharedProvider : DisplayCoordinator {
    fun get(): Any
}

fun interface GateProvider {
    fun get(): Any
}

fun interface DocumentsStoreProvider {
    fun get(): Any
}

fun interface NfcInteractorProvider {
    fun get(): Any
}

// Provides the capture document helper; also the display adapter factory.
class AdapterFactoryProvider(
    val context: Any? = null,
    val customAdapters: LinkedHashMap<Any?, Any?> = LinkedHashMap(),
    val activityMonitor: Any? = null,
    val networkMonitor: Any? = null,
    private val factory: (() -> Any)? = null,
) {
    fun get(): Any = checkNotNull(factory) { "Nothing to provide" }()
}
