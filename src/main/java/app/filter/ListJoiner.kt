/*
 * Reduce step that joins elements with ", "; an empty accumulator takes the element alone.
 */
package app.filter

import U0.K_2

object ListJoiner : (String, K_2) -> String {
    override fun invoke(
        partial: String,
        element: K_2,
    ): String {
        return if (partial.isEmpty()) element.toString() else "$partial, $element"
    }
}
