package concurrent

import futures.Completer

/** A future step that is settled through the one completer attached to it. */
class FutureChain {
    @JvmField
    var completer: Completer? = null

    override fun toString() = "FutureChain@${Integer.toHexString(hashCode())}"
}
