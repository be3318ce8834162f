package app.automation

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the suspend block that moves a prepared schedule into the executing state.
 */
fun executeScheduleBlock(
    engine: AutomationEngine,
    schedule: PreparedSchedule
): suspend CoroutineScope.() -> Any? = {
    engine.updateSchedule(schedule.info.id, ExecutionStateUpdater(engine, 2))
}
