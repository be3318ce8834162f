package sinks

/** A sink whose writes are throttled; flushing it locks on it. */
class ThrottledSink
