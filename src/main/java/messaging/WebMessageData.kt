package messaging

// type 0: a string; 1: an array buffer.
class WebMessageData private constructor(val type: Int, val data: String?, val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(0, data, null)

    constructor(arrayBuffer: ByteArray) : this(1, null, arrayBuffer)
}
