/*
 * Fetches a response by key, suspending, and wraps success or failure in a Result.
 */
package api

interface ApiClient {
    suspend fun fetch(key: String): Result<ApiResponse>
}
