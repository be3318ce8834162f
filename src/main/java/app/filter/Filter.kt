/*
 * Contract for matching a dispatch and transforming a value while keeping its type.
 */
package app.filter

import app.hub.DispatchLambda

interface Filter {
    fun matches(dispatch: DispatchLambda): Boolean

    fun <T> transform(value: T): T
}
