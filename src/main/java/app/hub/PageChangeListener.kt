/*
 * Callback told the new page index and whether the change was manual.
 */
package app.hub

interface PageChangeListener {
    fun onPageChanged(page: Int, manualTransition: Boolean)
}
