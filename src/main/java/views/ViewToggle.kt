/*
 * Contract for switching a view's enabled state and its hidden state.
 */
package views

interface ViewToggle {
    fun setEnabled(enabled: Boolean)

    fun setVisibility(hidden: Boolean)
}
