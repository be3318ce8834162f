/*
 * One-way flag that prepare sets to true and nothing outside the class can reset.
 */
package encoder

class EncoderInput {
    var prepared = false
        private set

    fun prepare() {
        prepared = true
    }
}
