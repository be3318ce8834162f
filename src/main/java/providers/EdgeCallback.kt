/*
 * Receives the result of linking an edge's output: success stores the SurfaceOutput on the edge,
 * and failure only logs under the SurfaceEdge tag.
 */
package providers

import futures.ResultCallback
import processing.SurfaceEdge
import processing.SurfaceOutput

// A failure leaves the edge without an output.
class EdgeCallback(val owner: Any?, val edge: SurfaceEdge, val flag: Boolean, val kind: Int) : ResultCallback {
    override fun onSuccess(t: Any?) {
        edge.output = t as SurfaceOutput
    }

    override fun onFailure(throwable: Throwable) {
        android.util.Log.e("SurfaceEdge", "Failed to link the output", throwable)
    }
}
