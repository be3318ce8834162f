package schedulers

import inject.InstanceFactory

/** Hands out the schedulers provider it was given. */
class SchedulersFactory(private val instance: com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider) : InstanceFactory {
    override fun get(): Any = instance
}
