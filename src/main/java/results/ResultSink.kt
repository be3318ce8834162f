package results

/** Keeps results by the request they answer. */
class ResultSink {
    private val results = HashMap<Any?, Any?>()

    fun put(request: Any?, result: Any?) {
        results[request] = result
    }

    fun remove(request: Any?): Any? = results.remove(request)

    operator fun get(request: Any?): Any? = results[request]
}
