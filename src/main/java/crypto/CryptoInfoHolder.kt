package crypto

import android.media.MediaCodec

/** The encryption data of one sample, in the platform's form. */
class CryptoInfoHolder {
    @JvmField
    val frameworkCryptoInfo = MediaCodec.CryptoInfo()
}
