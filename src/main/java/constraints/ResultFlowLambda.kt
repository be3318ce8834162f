/*
 * Runs one of two flow steps chosen by value: 0 reduces an array of constraint states to one, and
 * any other value logs a throwable and emits it as a preference center error.
 */
package constraints

import com.urbanairship.UALog
import flows.FlowCollector
import preferencecenter.PreferenceCenterError

class ResultFlowLambda (
    val value: Int,
) {
    suspend fun invoke(collector: FlowCollector, any: Any) {
        when (value) {
            0 -> {
                // Emit the first state that is not "constraints met", or "constraints met" if all are.
                @Suppress("UNCHECKED_CAST")
                (any as Array<ConstraintsState>)
                    .firstOrNull { it != ConstraintsMet }
                    .run {
                        // Example: [ConstraintsMet, X, Y] emits X; all met, or an empty array,
                        // emits ConstraintsMet.
                        collector.emit(this ?: ConstraintsMet)
                    }
            }
            else -> {
                val e = any as Throwable
                UALog.e(e, "Failed to fetch preference center data!")
                collector.emit(PreferenceCenterError(e))
            }
        }
    }
}
