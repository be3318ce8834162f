package network

/** Wraps a call whose callbacks are handed over on another executor. */
class CallHolder(val call: Any?)
