package app.registry

import app.embedded.EmbeddedEntry
import kotlinx.coroutines.flow.MutableStateFlow

object EmbeddedRegistry {
    @JvmField val entries = LinkedHashMap<String, List<EmbeddedEntry>>()
    @JvmField val entriesState = MutableStateFlow<Map<String, List<EmbeddedEntry>>>(emptyMap())
}
