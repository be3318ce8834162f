/*
 * Immutable active flag; a change needs copy.
 */
package layoutstate

data class ViewState(val active: Boolean)
