/*
 * Runs one execution attempt. It calls the action runner with the request and options, then maps
 * the runner's result. Finally it passes the state and the mapped result to the handler and
 * returns what the handler returns.
 */
package app.automation

import Uc.l_2
import Uc.o_2

class ExecutionRequest

class ScheduleExecutor {
    @Suppress("UNCHECKED_CAST")
    suspend fun runAttempt(
        request: ExecutionRequest,
        state: l_2,
        options: o_2,
        actionRunner: Function2<*, *, *>,
        resultMapper: Function1<*, *>,
        resultHandler: Function2<*, *, *>
    ): Any? {
        val result = (actionRunner as (ExecutionRequest, o_2) -> Any?)(request, options)
        return (resultHandler as (l_2, Any?) -> Any?)(state, (resultMapper as (Any?) -> Any?)(result))
    }
}
