package app.bridge4

/** When a player event happened (elapsed real time, in milliseconds). */
class EventTime(val realtimeMs: Long)
