package app.convert

import java.io.EOFException

/** Checks up to 16 code points of the first 64 bytes for control characters other than whitespace. */
fun Xh.j_2.isProbablyUtf8(): Boolean {
  try {
    val prefix = Xh.j_2()
    val byteCount = b.coerceAtMost(64L)
    l(prefix, 0, byteCount)
    repeat(16) {
      // Running out of copied bytes early means no disallowed character was seen.
      if (prefix.P()) return true
      val codePoint = prefix.N()
      if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
    }
  } catch (e: EOFException) {
    return false
  }
  return true
}
