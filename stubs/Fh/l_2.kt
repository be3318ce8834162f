// Stand-in for kotlinx.serialization's tree encoder: a value to a JsonElement.
package Fh

import com.ixsafen.api.client.ApiJson
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonElement

class l_2(private val format: ApiJson.Format, private val consumer: (JsonElement) -> Unit, private val mode: Int) {
    fun <T> l(serializer: SerializationStrategy<T>, value: T) {
        consumer(format.a.encodeToJsonElement(serializer, value))
    }
}
