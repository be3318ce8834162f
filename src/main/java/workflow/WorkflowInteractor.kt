package workflow

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.WorkflowConfig
import flowdata.FlowRepository

/** Runs a workflow's steps against its repository, on the given schedulers. */
class WorkflowInteractor(
    val repository: FlowRepository,
    val config: WorkflowConfig,
    val schedulers: SchedulersProvider,
)
