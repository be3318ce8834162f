package app.flow

import kotlin.time.Duration

/**
 * Update should be retried.
 * @property retryAfter Delay before retrying, if any.
 */
data class Retry(val retryAfter: Duration?) : UpdateResult()
