/*
 * Listener for the enabled state and for visibility, where true is passed when hidden.
 */
package layoutview

interface ViewStateListener {
    fun setEnabled(enabled: Boolean)

    fun setVisibility(hidden: Boolean)
}
