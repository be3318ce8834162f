package app.flow.support

import kotlin.jvm.internal.Lambda

/** Builder action that leaves the descriptor builder untouched. */
class IgnoreReceiverFunction(arity: Int) : Lambda<Unit>(arity), Function1<SerialDescriptorBuilder, Unit> {

    override fun invoke(p1: SerialDescriptorBuilder) {
        /* no-op */
    }

    /**
     * A shared instance, since the function holds no state.
     */
    companion object {
        @JvmField
        val INSTANCE = IgnoreReceiverFunction(1)
    }
}
