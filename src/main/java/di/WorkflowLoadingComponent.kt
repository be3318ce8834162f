package di

import com.ixsafen.android.sdk.capture.common.di.SdkComponent
import datasource.WorkflowTaskDataSource
import sdk.SdkDependency

/** The workflow loading screen's dependencies on the SDK's component; one task source for all its view models. */
class WorkflowLoadingComponent(sdkComponent: SdkComponent) {
    val sdkDependency = SdkDependency(sdkComponent, WorkflowTaskDataSource())
}

/** Keeps the one loading-screen component once made. */
object WorkflowLoadingComponentHolder {
    @JvmStatic
    var component: WorkflowLoadingComponent? = null
}
