package api

/** A response of the [ApiClient]. */
open class ApiResponse
