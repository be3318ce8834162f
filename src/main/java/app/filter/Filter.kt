package app.filter

import app.hub.DispatchLambda

/** Decides whether a dispatch passes and transforms the values that do. */
interface Filter {
    fun matches(dispatch: DispatchLambda): Boolean

    fun <T> transform(value: T): T
}
