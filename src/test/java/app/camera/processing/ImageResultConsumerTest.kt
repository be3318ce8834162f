/*
 * Checks that ImageResultConsumer sends mode-0 requests to the node's main output and mode-1
 * requests to its postview output. Aborted requests of either mode are closed instead of
 * forwarded.
 */
package app.camera.processing

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageResultConsumerTest {
    private val closed = mutableListOf<String>()
    private val main = mutableListOf<ProcessingRequest>()
    private val postview = mutableListOf<ProcessingRequest>()
    /**
     * The executor runs each task inline, so both outputs are filled before the assertions read
     * them.
     */
    private val node = ProcessingNode({ it.run() }, { main += it }, { postview += it })

    /**
     * Each request's close action records its name, so closed shows which requests were dropped
     * and in what order.
     */
    private fun request(name: String, aborted: Boolean = false) =
        ProcessingRequest(ProcessingRequest.Source().also { it.state.aborted = aborted }) { closed += name }

    @Test
    fun mainAndPostviewImagesGoToTheirOutputsAbortedOnesAreClosed() {
        val a = request("a")
        val b = request("b")
        ImageResultConsumer(node, 0).accept(a)
        ImageResultConsumer(node, 0).accept(b)
        ImageResultConsumer(node, 1).accept(request("c", aborted = true))
        val p = request("p")
        ImageResultConsumer(node, 1).accept(p)
        ImageResultConsumer(node, 0).accept(request("d", aborted = true))
        assertEquals(listOf(a, b), main)
        assertEquals(listOf(p), postview)
        // c and d are closed in submission order, whatever the consumer's mode.
        assertEquals(listOf("c", "d"), closed)
    }
}
