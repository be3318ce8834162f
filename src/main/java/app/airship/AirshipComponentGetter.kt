/*
 * Supplies one value picked by a fixed index, as a function object. Each invocation first calls
 * the owner's rescheduleDeferredWorkflows, then returns the slot for its index: a member or
 * component read through UAirship.i(), or a value from o_2 or n_2.
 */
package app.airship

import Nd.n_2
import Rd.g_2
import Uc.C
import com.urbanairship.UAirship
import od.D_2
import wc.o_2

/**
 * index never changes after construction, so one instance always returns the same slot.
 */
class AirshipComponentGetter<T>(val owner: WorkflowStartScreen, val index: Int) : () -> T {
    override fun invoke(): T {
        // The result is cast to T unchecked; because T is erased, a mismatch surfaces only where
        // the caller uses the value, not here.
        @Suppress("UNCHECKED_CAST")
        return when(index) {
            0 -> {
                owner.rescheduleDeferredWorkflows()
                o_2.a
            }
            1 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().f
            }
            2 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().j
            }
            3 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().s
            }
            4 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().h(D_2::class.java)
            }
            5 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().h(C::class.java).d
            }
            6 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().q
            }
            7 -> {
                owner.rescheduleDeferredWorkflows()
                n_2.f()
            }
            8 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().h(g_2::class.java)
            }
            9 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().r
            }
            10 -> {
                owner.rescheduleDeferredWorkflows()
                UAirship.i().t
            }
            else -> {
                // Every index outside 0 to 10, negatives included, lands here.
                owner.rescheduleDeferredWorkflows()
                UAirship.i().i
            }
        } as T
    }

}
