/*
 * A view state for one waiting message: title and subtitle resource ids plus an optional delay
 * before it appears. Equality and hashing cover all three fields.
 */
package app.permissions

internal class WaitingMessage(
    val titleId: Int,
    val subTitleId: Int,
    val delayInMs: Long?,
) : ViewState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingMessage) return false

        if (titleId != other.titleId) return false
        if (subTitleId != other.subTitleId) return false
        if (delayInMs != other.delayInMs) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination, and a null delay contributes 0.
     */
    override fun hashCode(): Int {
        var result = titleId.hashCode()
        result = 31 * result + subTitleId
        result = 31 * result + (delayInMs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text uses the label ShowWaitingMessages rather than the class name, which matters
        // when searching logs.
        return "ShowWaitingMessages(titleId=$titleId, subTitleId=$subTitleId, delayInMs=$delayInMs)"
    }
}
