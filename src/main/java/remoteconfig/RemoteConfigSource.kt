/*
 * Hands out the same remote config instance on every call to get.
 */
package remoteconfig

import inject.InstanceFactory

class RemoteConfigSource(private val instance: com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig) : InstanceFactory {
    override fun get(): Any = instance
}
