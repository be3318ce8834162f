/*
 * Holds an optional completer; toString shows the class name and the identity-based hex hash.
 */
package concurrent

import futures.Completer

class FutureChain {
    @JvmField
    var completer: Completer? = null

    override fun toString() = "FutureChain@${Integer.toHexString(hashCode())}"
}
