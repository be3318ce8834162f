package common

import encoderapi.ValueEncoder

object EncoderDefaults {
    /** Used for a type without a registered encoder: it fails, naming the type. */
    @JvmField
    val FALLBACK_ENCODER: ValueEncoder<Any?> = object : ValueEncoder<Any?> {
        override fun encode(value: Any?, output: Any?) {
            throw IllegalStateException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
        }
    }
}
