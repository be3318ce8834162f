/*
 * Holds one listener whose onError receives an Exception; a lambda can implement it.
 */
package codescanner

class ScanSession(val listener: Listener) {
    fun interface Listener {
        fun onError(error: Exception)
    }
}
