/*
 * Collects the push manager's status flow inside the calling coroutine, passing each status
 * through case 0 of EmitDispatcher so only statuses differing from the stored one reach the
 * collector.
 */
package app.airship.dispatch

import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import rh.p0_2

class PushManagerObserver(val airship: UAirship, val registry: PreferenceStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = airship.pushManager
        val statusFlow = manager.C.b as p0_2
        val collector = ActionCollector(registry, 0)
        val dispatcher = EmitDispatcher(collector, registry, 0)
        val pushStatusCollector = EmitDispatcherHolder(dispatcher, 0)
        statusFlow.collect(pushStatusCollector)
    }
}
