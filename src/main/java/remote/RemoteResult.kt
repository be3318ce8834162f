/*
 * Wraps an API response as the result of a remote call.
 */
package remote

import api.ApiResponse

class RemoteResult(val response: ApiResponse)
