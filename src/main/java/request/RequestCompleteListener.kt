/*
 * Holder for a mutable, nullable completer, exposed as a plain Java field.
 */
package request

import futures.ResultCompleter

class RequestCompleteListener {
    @JvmField
    var completer: ResultCompleter? = null
}
