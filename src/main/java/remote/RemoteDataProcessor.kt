/*
 * Handles one remote config JSON map per call.
 */
package remote

import json.JsonMap

fun interface RemoteDataProcessor {
    fun process(config: JsonMap)
}
