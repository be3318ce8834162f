package app.permissions

/** State of the workflow loading screen. */
abstract class ViewState

/** The state before any message: nothing shown. */
object DefaultViewState : ViewState()

/** Hides title and subtitle. */
object HiddenState : ViewState()
