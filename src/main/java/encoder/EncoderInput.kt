package encoder

/** The encoder's input (a surface or a buffer queue); prepare readies it. */
class EncoderInput {
    var prepared = false
        private set

    fun prepare() {
        prepared = true
    }
}
