/*
 * Works on lists of c0_2 items: acquireAll calls incrementUseCount on each and rolls back when
 * b0_2 is thrown, releaseAll calls b on each, and surfaces merges the futures from each item's c
 * into one future of a list.
 */
package surfaces

import android.view.Surface
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.c0_2
import com.google.common.util.concurrent.ListenableFuture
import futures.ListenableCompletableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

object SurfaceRefs {
    // If one is closed, the ones marked are released and its b0_2 thrown.
    @JvmStatic
    @Throws(b0_2::class)
    fun acquireAll(surfaces: List<c0_2>) {
        // Counts the items raised so far, so a failure releases exactly those; e.g. a failure at
        // index 2 releases items 0 and 1, not the item that failed.
        var acquired = 0
        try {
            for (surface in surfaces) {
                surface.incrementUseCount()
                acquired++
            }
        } catch (closed: b0_2) {
            releaseAll(surfaces.subList(0, acquired))
            throw closed
        }
    }

    @JvmStatic
    fun releaseAll(surfaces: List<c0_2>) = surfaces.forEach { it.b() }

    // Null for each surface that failed.
    @JvmStatic
    fun surfaces(deferred: List<c0_2>): ListenableFuture<List<Surface?>> {
        val result = ListenableCompletableFuture<List<Surface?>>()
        val futures = deferred.map { it.c() }
        var left = futures.size
        // With no futures, no listener ever runs, so the result completes here with an empty list.
        if (left == 0) result.complete(emptyList())
        for (future in futures) {
            future.addListener({
                synchronized(result) {
                    // Every future is done by now; a failed or cancelled one becomes null at its
                    // own position, so the list stays aligned with the input.
                    if (--left == 0) result.complete(futures.map { f ->
                        try {
                            f.get()
                        } catch (e: ExecutionException) {
                            null
                        } catch (e: CancellationException) {
                            null
                        }
                    })
                }
            }, Runnable::run)
        }
        return result
    }
}
