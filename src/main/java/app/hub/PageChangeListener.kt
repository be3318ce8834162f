package app.hub

/** Hears a pager move to another page. */
interface PageChangeListener {
    fun onPageChanged(page: Int, manualTransition: Boolean)
}
