/*
 * Decides whether the lock counts as open: true only when the state is UNLOCKED and the condition
 * is true.
 */
package app.lock

class UnlockedComparator : (LockState, Boolean) -> Boolean {
    companion object{
        val UNLOCK_CHECK = UnlockedComparator()
    }
    override fun invoke(
        lockState: LockState,
        condition: Boolean
    ): Boolean {
        return lockState == LockState.UNLOCKED && condition
    }
}
