/*
 * Combines two filters into one: a dispatch matches only when both do, with first checked before
 * second, and values pass through first's transform and then second's.
 */
package app.filter

import app.hub.DispatchLambda

internal class ComposedFilter(val first: Filter, val second: Filter) : Filter {

    override fun matches(dispatch: DispatchLambda): Boolean {
        return first.matches(dispatch) && second.matches(dispatch)
    }

    override fun <T> transform(value: T): T {
        val firstValue = first.transform(value)
        return second.transform(firstValue)
    }

    override fun equals(other: Any?) =
        other is ComposedFilter &&
            first == other.first &&
            second == other.second

    override fun hashCode() =
        first.hashCode() + 31 * second.hashCode()

    /**
     * Renders as the result of running an empty string through both transforms, wrapped in square
     * brackets.
     */
    override fun toString(): String {
        val startDelimiter = "["
        val endDelimiter = ']'
        val result = StringBuilder(startDelimiter)
        result.append(transform(""))
        return result.append(endDelimiter).toString()
    }
}
