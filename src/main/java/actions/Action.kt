/*
 * A single-method action that can also be called like a function, through invoke.
 */
package actions

fun interface Action {
    fun perform()

    operator fun invoke() = perform()
}
