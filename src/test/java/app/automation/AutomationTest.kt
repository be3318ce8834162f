/*
 * Tests how automation schedule records move between states. executeScheduleBlock marks a prepared
 * schedule as executing, and ExecutionStateUpdater applies a mode-dependent transition to one
 * record. The log message and run-block helpers build their results from the schedule and
 * functions given. Records are built with trigger info set, so a test can see when a transition
 * clears it.
 */
package app.automation

import Uc.*
import app.automation.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class AutomationTest {
    private fun record(state: ScheduleState, schedule: AutomationSchedule = AutomationSchedule()) =
        ScheduleRecord(schedule).apply { scheduleState = state; triggerInfo = TriggerInfo() }

    /**
     * Each call builds a fresh engine and updater, so each mode is tested on a single record with
     * no shared state.
     */
    private fun apply(mode: Int, record: ScheduleRecord) = ExecutionStateUpdater(AutomationEngine(), mode)(record)

    @Test fun executeBlockMarksPreparedScheduleExecuting() = runBlocking<Unit> {
        val prepared = record(ScheduleState.PREPARED)
        val idle = record(ScheduleState.IDLE)
        val engine = AutomationEngine(mutableMapOf("a" to prepared, "b" to idle))
        // The block looks up the schedule by id in the engine's map and moves only a PREPARED
        // record to EXECUTING.
        val block = executeScheduleBlock(engine, PreparedSchedule(PreparedScheduleInfo("a")))
        block(CoroutineScope(coroutineContext))
        executeScheduleBlock(engine, PreparedSchedule(PreparedScheduleInfo("b")))(CoroutineScope(coroutineContext))
        assertEquals(ScheduleState.EXECUTING, prepared.scheduleState)
        assertEquals(ScheduleState.IDLE, idle.scheduleState)
        // An id missing from the map gives null rather than an error.
        assertNull(executeScheduleBlock(engine, PreparedSchedule(PreparedScheduleInfo("none")))(CoroutineScope(coroutineContext)))
    }

    @Test fun updaterModesMoveOnlyPreparedRecords() {
        // Mode 0: interval schedules pause and lose trigger data, others go idle, expired finish.
        val interval = apply(0, record(ScheduleState.PREPARED, AutomationSchedule(interval = 10)))
        assertEquals(ScheduleState.PAUSED, interval.scheduleState)
        assertNull(interval.triggerInfo)
        assertEquals(ScheduleState.IDLE, apply(0, record(ScheduleState.PREPARED)).scheduleState)
        assertEquals(ScheduleState.FINISHED, apply(0, record(ScheduleState.PREPARED, AutomationSchedule(end = 1))).scheduleState)
        // Mode 3: back to TRIGGERED with the prepared info cleared, over-limit finishes.
        val triggered = apply(3, record(ScheduleState.PREPARED).apply { preparedScheduleInfo = PreparedScheduleInfo("a") })
        assertEquals(ScheduleState.TRIGGERED, triggered.scheduleState)
        assertNotNull(triggered.triggerInfo)
        assertNull(triggered.preparedScheduleInfo)
        // A limit of 1 with one execution already counted is over the limit.
        val spent = record(ScheduleState.PREPARED, AutomationSchedule(limit = 1)).apply { executionCount = 1 }
        assertEquals(ScheduleState.FINISHED, apply(3, spent).scheduleState)
        // Non-PREPARED records come back unchanged in modes 0, 2 and 3.
        for (mode in listOf(0, 2, 3)) assertEquals(ScheduleState.EXECUTING, apply(mode, record(ScheduleState.EXECUTING)).scheduleState)
        // Mode 1 interrupts an execution; other modes go idle whatever the state.
        assertEquals(ScheduleState.PREPARED, apply(1, record(ScheduleState.EXECUTING)).scheduleState)
        assertEquals(ScheduleState.IDLE, apply(9, record(ScheduleState.PAUSED)).scheduleState)
    }

    @Test fun logMessagesNameTheSchedule() {
        val schedule = PreparedSchedule(PreparedScheduleInfo("s1"))
        // Mode 0 gives the executing message and mode 1 the failure message, each naming the
        // schedule id.
        assertEquals("Executing schedule s1", ScheduleLogMessage(schedule, 0)())
        assertEquals("Failed to execute automation: s1", ScheduleLogMessage(schedule, 1)())
        assertEquals("Failed to prepare message", PrepareFailureMessage.FAILED_MESSAGE())
        assertEquals("Failed to prepare actions", PrepareFailureMessage.FAILED_ACTIONS())
    }

    @Test fun runBlockRunsOneAttempt() = runBlocking {
        val request = ExecutionRequest()
        val state = l_2()
        // The run block feeds the request to the first function and passes its result to the
        // second, then combines that with the state: "ran" becomes "RAN" and then "RAN!".
        val block = scheduleRunBlock(ScheduleExecutor(), request, o_2(),
            { r: ExecutionRequest, _: o_2 -> if (r === request) "ran" else "other" },
            { s: String -> s.uppercase() },
            { st: l_2, s: String -> assertSame(state, st); "$s!" })
        assertEquals("RAN!", block(state))
    }
}
