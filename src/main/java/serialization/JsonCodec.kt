package serialization

import kotlinx.serialization.json.Json

/** Encodes and decodes with the given [json] format. */
class JsonCodec(val json: Json)
