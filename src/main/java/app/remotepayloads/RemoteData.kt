package app.remotepayloads

import json.JsonMap

/** Where a remote data response came from: its Last-Modified value. */
data class RemoteDataInfo(val lastModified: String?)

/** One remote data payload: its type, time, data and source. */
data class RemoteDataPayload(val type: String, val timestamp: Long, val data: JsonMap, val remoteDataInfo: RemoteDataInfo?)

/** A parsed remote data response. */
data class RemoteDataResult(val remoteDataInfo: RemoteDataInfo?, val payloads: Set<RemoteDataPayload>)
