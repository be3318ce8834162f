/*
 * Single-method callback that receives one boolean result.
 */
package viewcallbacks

fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
