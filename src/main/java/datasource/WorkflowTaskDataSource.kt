/*
 * Holds a BehaviorSubject of workflow tasks, which replays the latest task to each new subscriber.
 */
package datasource

import io.reactivex.rxjava3.subjects.BehaviorSubject
import tasks.WorkflowTask

class WorkflowTaskDataSource {
    val subject: BehaviorSubject<WorkflowTask> = BehaviorSubject.create()
}
