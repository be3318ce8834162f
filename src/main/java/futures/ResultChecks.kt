/*
 * verify throws an IllegalStateException carrying the message whenever succeeded is false.
 */
package futures

object ResultChecks {
    @JvmStatic
    fun verify(message: String?, succeeded: Boolean) {
        if (!succeeded) throw IllegalStateException(message)
    }
}
