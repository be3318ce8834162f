package layoutview

/** Told when a layout view is enabled or hidden. */
interface ViewStateListener {
    fun setEnabled(enabled: Boolean)

    fun setVisibility(hidden: Boolean)
}
