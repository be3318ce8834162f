/*
 * Groups the flow repository, workflow config and schedulers that a workflow needs, and only holds
 * them.
 */
package workflow

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.workflow.WorkflowConfig
import flowdata.FlowRepository

class WorkflowInteractor(
    val repository: FlowRepository,
    val config: WorkflowConfig,
    val schedulers: SchedulersProvider,
)
