package support

import common.EncoderDefaults
import encoderapi.ValueEncoder

object ProtoEncoderDefaults {
    /** Used for a type without a registered encoder in the proto encoder: it fails like the JSON one. */
    @JvmField
    val FALLBACK_ENCODER: ValueEncoder<Any?> = EncoderDefaults.FALLBACK_ENCODER
}
