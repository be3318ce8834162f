package app.flow

import app.automation.UpdateRequest
import kotlinx.coroutines.CoroutineScope

class BufferController(@JvmField var minSize: Int, @JvmField var maxSize: Int) {
    val buffers = HashMap<Any?, MutableSet<Any?>>()

    suspend fun process(scope: CoroutineScope, startToken: String, request: UpdateRequest): UpdateResult {
        for (value in request.values) collectBuffered(this, startToken, value, null)
        return step(scope, startToken)
    }

    // A buffer still below minSize asks for a retry; a full enough one succeeds.
    suspend fun step(scope: CoroutineScope?, key: String?): UpdateResult =
        if (SizeBelowMinPredicate(this, null).invoke(buffers[key].orEmpty(), null) as Boolean) Retry(null)
        else Success(null, false)

    companion object {
        // Adds while the buffer is below maxSize; true when added.
        @JvmStatic
        suspend fun collectBuffered(controller: BufferController, key: Any?, value: Any?, transform: Function1<Any?, Any?>?): Boolean {
            val set = controller.buffers.getOrPut(key) { LinkedHashSet() }
            if (!(SizeBelowMaxPredicate(controller, null).invoke(set, null) as Boolean)) return false
            return set.add(if (transform != null) transform(value) else value)
        }
    }
}
