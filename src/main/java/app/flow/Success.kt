package app.flow

import app.automation.TriggerState

/**
 * Result of a successful update.
 * @property result The results of the update.
 */
data class Success(val result: TriggerState?, val ignoreReturnOrder: Boolean) : UpdateResult()
