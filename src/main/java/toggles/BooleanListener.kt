/*
 * Single-method callback that receives a boolean each time a value changes and can be written as a
 * lambda.
 */
package toggles

fun interface BooleanListener {
    fun onChanged(value: Boolean)
}
