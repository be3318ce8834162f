package sdk

import app.permissions.WorkflowViewModel
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import datasource.WorkflowTaskDataSource

/** Provides the loading screen's view model: a new one on each get, over the SDK's remote config and schedulers. */
class SdkDependency(private val sdkComponent: SdkComponent, private val dataSource: WorkflowTaskDataSource) {
    fun get(): WorkflowViewModel = WorkflowViewModel(dataSource, sdkComponent.remoteConfig, sdkComponent.schedulersProvider)
}
