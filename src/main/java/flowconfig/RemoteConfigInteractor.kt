package flowconfig

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import configdata.ConfigRepository

/** Reads the remote configuration from its repository, on the given schedulers. */
class RemoteConfigInteractor(
    val repository: ConfigRepository,
    val remoteConfig: IxsafenRemoteConfig,
    val schedulers: SchedulersProvider,
)
