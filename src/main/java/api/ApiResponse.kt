/*
 * An open, empty base class for the responses ApiClient.fetch returns.
 */
package api

open class ApiResponse
