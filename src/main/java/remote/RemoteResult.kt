package remote

import api.ApiResponse

/** The response of one remote fetch. */
class RemoteResult(val response: ApiResponse)
