/*
 * Factory whose get() returns the one schedulers provider it holds.
 */
package schedulers

import inject.InstanceFactory

class SchedulersFactory(private val instance: com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider) : InstanceFactory {
    override fun get(): Any = instance
}
