package app.bridge4

// SystemClock elapsed real time, in milliseconds.
class EventTime(val realtimeMs: Long)
