package frames

/** Schedules work on display frames. */
class FrameScheduler
