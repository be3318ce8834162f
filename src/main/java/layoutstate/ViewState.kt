package layoutstate

/** State of a layout view: whether it is active. */
data class ViewState(val active: Boolean)
