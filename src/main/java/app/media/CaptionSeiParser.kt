/*
 * Reads SEI messages from a buffer and sends those that carry caption data to every output.
 * parseSeiMessages walks the messages and decodes each one's type and size. It checks the fixed
 * header constants that mark a caption payload, then passes the buffer, positioned after the
 * header, to parseCeaPayload. parseCeaPayload writes the caption bytes to each output. The
 * companion also holds the options cache that AppServices fills.
 */
package app.media

import Y6.r_2
import i4.b_2
import y5.v_2

abstract class CaptionSeiParser {

    /**
     * Always 1 here, so toString returns the simple class name and hashCode hashes that name. All
     * instances of one subclass therefore share one hash code.
     */
    @JvmField
    val variant: Int = 1

    override fun hashCode(): Int {
        return when (variant) {
            1 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (variant) {
            1 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var optionsCache: r_2? = null

        @JvmStatic
        fun parseSeiMessages(presentationTimeUs: Long, seiBuffer: b_2, outputs: Array<v_2>) {
            // The loop needs more than one byte, since every message has at least a type byte and
            // a size byte.
            while (seiBuffer.a() > 1) {
                // Payload type and size are each coded as a run of 0xFF bytes plus a final byte.
                var nalType = 0
                var byteValue1 = 0
                do {
                    if (seiBuffer.a() == 0) {
                        // If bytes run out mid-run the value becomes -1, so a type of -1 never
                        // matches 4 and is skipped.
                        nalType = -1
                        break
                    }
                    byteValue1 = seiBuffer.q()
                    // For example, bytes 255, 255, 4 add up to 514, since each 255 continues the
                    // run.
                    nalType += byteValue1
                } while (byteValue1 == 255)
                var nalUnitSize = 0
                do {
                    if (seiBuffer.a() == 0) {
                        nalUnitSize = -1
                        break
                    }
                    byteValue1 = seiBuffer.q()
                    nalUnitSize += byteValue1
                } while (byteValue1 == 255)
                // The end is computed before the header is read, so the later jump lands on the
                // next message however many header or payload bytes were used.
                var nalUnitEnd = seiBuffer.b + nalUnitSize
                if (nalUnitSize == -1 || nalUnitSize > seiBuffer.a()) {
                    r6.a_2.K("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    // A size of -1, or one larger than the remaining bytes, moves the position to
                    // c instead of past the message.
                    nalUnitEnd = seiBuffer.c
                } else if (nalType == 4
                    && nalUnitSize >= 8
                ) {
                    val countryCode = seiBuffer.q()
                    val providerCode = seiBuffer.v()
                    // Only provider 49 reads an identifier. Provider 47 instead skips one byte
                    // after the type code.
                    val userIdentifier = if (providerCode == 49) seiBuffer.d() else 0
                    val userDataTypeCode = seiBuffer.q()
                    if (providerCode == 47) {
                        seiBuffer.B(1)
                    }
                    // A payload counts as caption data only if every constant here matches, and
                    // for provider 49 the identifier must also equal 1195456820.
                    var captionPayload = countryCode == 181
                            && (providerCode == 49 || providerCode == 47)
                            && userDataTypeCode == 3
                    if (providerCode == 49) {
                        captionPayload = captionPayload and (userIdentifier == 1195456820)
                    }
                    if (captionPayload) {
                        parseCeaPayload(presentationTimeUs, seiBuffer, outputs)
                    }
                }
                seiBuffer.A(nalUnitEnd)
            }
        }

        @JvmStatic
        fun parseCeaPayload(presentationTimeUs: Long, ceaPayloadBuffer: b_2, outputs: Array<v_2>) {
            // Bit 64 of the flags byte gates the payload, and the low five bits give the entry
            // count at 3 bytes each. For example, flags 69 passes the check and gives 5 entries,
            // which is 15 bytes.
            val flags = ceaPayloadBuffer.q()
            if ((flags and 64) != 0) {
                ceaPayloadBuffer.B(1)
                val ccCount = (flags and 31) * 3
                val position = ceaPayloadBuffer.b
                for (output in outputs) {
                    // The start position is restored before each output, so every output reads the
                    // same bytes.
                    ceaPayloadBuffer.A(position)
                    output.b(ccCount, ceaPayloadBuffer)
                    // Sample metadata for ccCount bytes is written only when the timestamp differs
                    // from this constant.
                    if (presentationTimeUs != -9223372036854775807L) {
                        output.e(presentationTimeUs, 1, ccCount, 0, null)
                    }
                }
            }
        }
    }
}
