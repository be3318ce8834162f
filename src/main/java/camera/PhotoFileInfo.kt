/*
 * Pairs a photo's URI with its metadata as a value type whose equality, hash and text form come
 * from just those two fields.
 */
package camera

import app.bridge.MultiTypeWrapper
import java.net.URI

class PhotoFileInfo(val uri: URI, val metadata: MultiTypeWrapper) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoFileInfo) return false

    if (uri != other.uri) return false
    if (metadata != other.metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    // Combines both field hashes with multiplier 31, which keeps equal instances hashing alike.
    result = 31 * result + metadata.hashCode()
    return result
  }

  override fun toString(): String {
    return "PhotoFileInfo(uri=$uri, metadata=$metadata)"
  }
}
