package di

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import datasource.WorkflowTaskDataSource
import sdk.SdkDependency

// One task source is shared by all its view models.
class WorkflowLoadingComponent(sdkComponent: SdkComponent) {
    val sdkDependency = SdkDependency(sdkComponent, WorkflowTaskDataSource())
}

object WorkflowLoadingComponentHolder {
    @JvmStatic
    var component: WorkflowLoadingComponent? = null
}
