package support

import common.EncoderDefaults
import encoderapi.ValueEncoder

object ProtoEncoderDefaults {
    // For types without a registered proto encoder: fails like the JSON one.
    @JvmField
    val FALLBACK_ENCODER: ValueEncoder<Any?> = EncoderDefaults.FALLBACK_ENCODER
}
