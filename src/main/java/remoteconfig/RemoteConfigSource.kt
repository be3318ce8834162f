package remoteconfig

import inject.InstanceFactory

/** Hands out the remote configuration it was given. */
class RemoteConfigSource(private val instance: com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig) : InstanceFactory {
    override fun get(): Any = instance
}
