/*
 * Single-method callback receiving one result of any type, possibly null.
 */
package results

fun interface ResultCallback {
    fun onResult(result: Any?)
}
