package views

/** Enables and hides one view. */
interface ViewToggle {
    fun setEnabled(enabled: Boolean)

    /** true hides the view. */
    fun setVisibility(hidden: Boolean)
}
