package app.sidesheet

class SettleTask(val behavior: Any, var targetState: Int) {
    var posted = false
    val settleSteps = ArrayList<Int>()

    fun continueSettling(state: Int) {
        settleSteps += state
    }
}
