// Stand-in for the capture SDK's API client: its Json (a) and serializers (b).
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

        fun <T> b(text: String, deserializer: DeserializationStrategy<T>): T = a.decodeFromString(deserializer, text)

        fun <T> c(serializer: SerializationStrategy<T>, value: T): String = a.encodeToString(serializer, value)
    }
}
