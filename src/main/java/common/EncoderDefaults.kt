/*
 * Supplies an encoder that writes nothing and always throws IllegalStateException naming the
 * value's canonical class name, or null for a null value.
 */
package common

import encoderapi.ValueEncoder

object EncoderDefaults {
    @JvmField
    val FALLBACK_ENCODER: ValueEncoder<Any?> = object : ValueEncoder<Any?> {
        override fun encode(value: Any?, output: Any?) {
            throw IllegalStateException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
        }
    }
}
