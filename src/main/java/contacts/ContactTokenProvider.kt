package contacts

import java.util.concurrent.ConcurrentHashMap

/** Fetches bearer tokens by id through [fetch] and keeps each until it is expired. */
open class ContactTokenProvider(private val fetch: (String) -> String) {
    private val tokens = ConcurrentHashMap<String, String>()

    suspend fun fetchToken(id: String): Result<String> = runCatching { tokens.getOrPut(id) { fetch(id) } }

    /** Forgets the token, so the next fetch asks for a new one. */
    suspend fun expireToken(token: String) {
        tokens.entries.removeIf { it.value == token }
    }
}
