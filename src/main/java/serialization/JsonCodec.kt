/*
 * Holds one kotlinx serialization Json instance, fixed at construction.
 */
package serialization

import kotlinx.serialization.json.Json

class JsonCodec(val json: Json)
