package app.remotepayloads

import json.JsonMap

data class RemoteDataInfo(val lastModified: String?)

data class RemoteDataPayload(val type: String, val timestamp: Long, val data: JsonMap, val remoteDataInfo: RemoteDataInfo?)

data class RemoteDataResult(val remoteDataInfo: RemoteDataInfo?, val payloads: Set<RemoteDataPayload>)
