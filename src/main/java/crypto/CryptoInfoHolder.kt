/*
 * Owns one platform MediaCodec.CryptoInfo, created with the holder and exposed as a Java field.
 */
package crypto

import android.media.MediaCodec

class CryptoInfoHolder {
    @JvmField
    val frameworkCryptoInfo = MediaCodec.CryptoInfo()
}
