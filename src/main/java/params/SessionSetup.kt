package params

/** How a capture session is to be set up. */
class SessionSetup
