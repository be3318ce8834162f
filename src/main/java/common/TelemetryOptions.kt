/*
 * Immutable options value naming an API, with value equality from the data class.
 */
package common

data class TelemetryOptions(val apiName: String)
