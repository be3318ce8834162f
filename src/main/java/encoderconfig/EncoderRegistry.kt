/*
 * Registers an encoder for a class and returns the registry, so calls can be chained.
 */
package encoderconfig

import encoderapi.ValueEncoder

interface EncoderRegistry {
    fun registerEncoder(type: Class<*>, encoder: ValueEncoder<*>): EncoderRegistry
}
