/*
 * Map from requests to results: put replaces any earlier result, and remove also returns it.
 */
package results

class ResultSink {
    private val results = HashMap<Any?, Any?>()

    fun put(request: Any?, result: Any?) {
        results[request] = result
    }

    fun remove(request: Any?): Any? = results.remove(request)

    operator fun get(request: Any?): Any? = results[request]
}
