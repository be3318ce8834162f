/*
 * Declares two app states, FOREGROUND and BACKGROUND.
 */
package lifecycle

enum class AppState { FOREGROUND, BACKGROUND }
