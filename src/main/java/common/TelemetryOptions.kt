package common

/** The options of a telemetry client: the API name its logs are reported under. */
data class TelemetryOptions(val apiName: String)
