package origins

/** Where a state's data came from. */
enum class DataOrigin { REMOTE_DATA }
