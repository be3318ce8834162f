package lifecycle

/** Whether the app is in the foreground or the background. */
enum class AppState { FOREGROUND, BACKGROUND }
