/*
 * A base view state with two singleton states that carry no data.
 */
package app.permissions

abstract class ViewState

object DefaultViewState : ViewState()

object HiddenState : ViewState()
