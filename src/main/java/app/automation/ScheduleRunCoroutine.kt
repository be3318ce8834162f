package app.automation

import Uc.l_2
import Uc.o_2

/**
 * Builds the suspend block that runs one attempt of a schedule execution.
 */
fun scheduleRunBlock(
    executor: ScheduleExecutor,
    request: ExecutionRequest,
    options: o_2,
    actionRunner: Function2<*, *, *>,
    resultMapper: Function1<*, *>,
    resultHandler: Function2<*, *, *>
): suspend (l_2) -> Any? = { state ->
    executor.runAttempt(request, state, options, actionRunner, resultMapper, resultHandler)
}
