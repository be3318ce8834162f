// Stand-in for Airship in-app reporting: records events with their layout data.
package A2

class q_2 {
    val events = ArrayList<Pair<Any?, Any?>>()
    fun r(event: Any?, layoutData: Any?) {
        events += event to layoutData
    }
}
