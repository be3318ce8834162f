/*
 * Supplies the log message lazily, when a subscription failure is logged.
 */
package app.flow

internal val SubscribeFailureMessage: () -> String =
    { "Failed to subscribe for network status update" }
