/*
 * Finds the serializer for a class. A contextual serializer registered in the module takes
 * priority, and otherwise the class's own generated serializer is used.
 */
package app.util

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

object Serializers {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun <T : Any> lookup(module: SerializersModule, type: KClass<T>): KSerializer<T> =
        module.getContextual(type) ?: type.serializer()
}
