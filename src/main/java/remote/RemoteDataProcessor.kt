package remote

import json.JsonMap

/** Applies a merged remote configuration. */
fun interface RemoteDataProcessor {
    fun process(config: JsonMap)
}
