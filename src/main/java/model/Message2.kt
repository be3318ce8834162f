/*
 * Wraps one message string, and toString shows it under the label Message.
 */
package model

data class Message2(
    val message: String
) {
    override fun toString(): String = "Message(message=$message)"
}
