package app.registry

import app.embedded.EmbeddedEntry
import kotlinx.coroutines.flow.MutableStateFlow

/** The layouts waiting for each embedded view, and the published state of them. */
object EmbeddedRegistry {
    @JvmField val entries = LinkedHashMap<String, List<EmbeddedEntry>>()
    @JvmField val entriesState = MutableStateFlow<Map<String, List<EmbeddedEntry>>>(emptyMap())
}
