package api

/** Fetches a remote resource by key. */
interface ApiClient {
    suspend fun fetch(key: String): Result<ApiResponse>
}
