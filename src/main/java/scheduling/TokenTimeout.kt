package scheduling

/** Stops a work that ran too long, through its [launcher]. */
class TokenTimeout(val launcher: Any)
