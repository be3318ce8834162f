package app.sidesheet

/** Keeps a side sheet settling towards [targetState], reposting itself while it moves. */
class SettleTask(val behavior: Any, var targetState: Int) {
    var posted = false
    val settleSteps = ArrayList<Int>()

    fun continueSettling(state: Int) {
        settleSteps += state
    }
}
