/*
 * Caches fetched tokens per id in a concurrent map; fetch failures come back as a failed Result,
 * and expiring a token removes every id mapped to it.
 */
package contacts

import java.util.concurrent.ConcurrentHashMap

open class ContactTokenProvider(private val fetch: (String) -> String) {
    private val tokens = ConcurrentHashMap<String, String>()

    suspend fun fetchToken(id: String): Result<String> = runCatching { tokens.getOrPut(id) { fetch(id) } }

    suspend fun expireToken(token: String) {
        tokens.entries.removeIf { it.value == token }
    }
}
