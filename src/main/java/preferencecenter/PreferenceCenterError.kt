package preferencecenter

/** The preference center could not be loaded. */
data class PreferenceCenterError(val error: Throwable)
