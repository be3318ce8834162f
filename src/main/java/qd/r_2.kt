/*
 * Classifies a status code: e is true for 200 to 299, c for 400 to 499.
 */
package qd

class r_2(val status: Int) {
    fun e(): Boolean = status in 200..299

    fun c(): Boolean = status in 400..499
}
