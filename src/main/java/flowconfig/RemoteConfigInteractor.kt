/*
 * Bundles a config repository, the remote config and a schedulers provider; the class has no
 * behavior of its own.
 */
package flowconfig

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import configdata.ConfigRepository

class RemoteConfigInteractor(
    val repository: ConfigRepository,
    val remoteConfig: IxsafenRemoteConfig,
    val schedulers: SchedulersProvider,
)
