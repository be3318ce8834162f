package encoderconfig

import encoderapi.ValueEncoder

/** Takes the encoder to use for each value type. */
interface EncoderRegistry {
    fun registerEncoder(type: Class<*>, encoder: ValueEncoder<*>): EncoderRegistry
}
