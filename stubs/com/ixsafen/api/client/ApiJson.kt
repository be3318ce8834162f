// Stand-in for the capture SDK's API client: its shared JSON format ([a] the Json, [b] its serializers module).
package com.ixsafen.api.client

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object ApiJson {
    @JvmField
    val json = Format(Json { ignoreUnknownKeys = true })

    class Format(@JvmField val a: Json) {
        @JvmField val b: SerializersModule = a.serializersModule

        /** decodeFromString(text, deserializer) */
        fun <T> b(text: String, deserializer: DeserializationStrategy<T>): T = a.decodeFromString(deserializer, text)

        /** encodeToString(serializer, value) */
        fun <T> c(serializer: SerializationStrategy<T>, value: T): String = a.encodeToString(serializer, value)
    }
}
