/*
 * Supplies a no-argument function whose result is null on every call.
 */
package app.functions

object NullInvoker: Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
