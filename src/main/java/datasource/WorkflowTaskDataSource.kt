package datasource

import io.reactivex.rxjava3.subjects.BehaviorSubject
import tasks.WorkflowTask

/** Source of the workflow's tasks: the subject holds the latest task and tells each new one. */
class WorkflowTaskDataSource {
    val subject: BehaviorSubject<WorkflowTask> = BehaviorSubject.create()
}
