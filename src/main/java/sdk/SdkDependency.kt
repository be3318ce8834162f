/*
 * Builds a new WorkflowViewModel on each get(), from the data source and the SDK component's
 * remote config and schedulers provider.
 */
package sdk

import app.permissions.WorkflowViewModel
import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import datasource.WorkflowTaskDataSource

class SdkDependency(private val sdkComponent: SdkComponent, private val dataSource: WorkflowTaskDataSource) {
    fun get(): WorkflowViewModel = WorkflowViewModel(dataSource, sdkComponent.remoteConfig, sdkComponent.schedulersProvider)
}
